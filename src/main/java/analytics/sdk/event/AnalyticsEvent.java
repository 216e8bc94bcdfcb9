/*
 * Fills public fields from a JSON record. getString throws JSONException when event is missing,
 * while optString and optLong fall back to an empty string and 0.
 */
package analytics.sdk.event;

import org.json.JSONException;
import org.json.JSONObject;

/** One stored analytics record; a record without an event name does not parse. */
public class AnalyticsEvent {
    public String event;
    public String properties;
    public long time;

    public void readFromJson(JSONObject json) throws JSONException {
        event = json.getString("event");
        properties = json.optString("properties");
        time = json.optLong("time");
    }
}
