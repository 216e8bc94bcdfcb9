/*
 * Serializes an Agreementinfo for Gson by hand, with each key written explicitly instead of by
 * reflection. A null object becomes JSON null, and read refuses to parse, so this adapter suits
 * output only.
 */
package com.garsalix.capture.newui.utils;

import com.garsalix.capture.new_model.http.lp.AlipaySignRequestBean.Agreementinfo;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Writes an Agreementinfo with its fields in a fixed order, so its JSON (and the signature over it) is stable. */
public class SensorTypeAdapter extends TypeAdapter<Agreementinfo> {
    @Override
    public void write(JsonWriter out, Agreementinfo a) throws IOException {
        if (a == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Keys are fixed strings in a fixed order, so the JSON keeps these names and this order
        // whatever order the class declares its fields in.
        out.name("is_trial_period").value(a.is_trial_period);
        out.name("trial_period_days").value(a.trial_period_days);
        out.name("period_value").value(a.period_value);
        out.name("renew_price").value(a.renew_price);
        out.endObject();
    }

    @Override
    public Agreementinfo read(JsonReader in) {
        // Any parse of Agreementinfo through this adapter throws UnsupportedOperationException.
        throw new UnsupportedOperationException("only written");
    }
}
