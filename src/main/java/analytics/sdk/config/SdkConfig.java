/*
 * Public fields filled in by setup code; all start null.
 */
package analytics.sdk.config;

import android.content.Context;

public class SdkConfig {
    public Context context;
    public String channel;
    public String appKey;
    public String appId;
    public String defaultAppId;
}
