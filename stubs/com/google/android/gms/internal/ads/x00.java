// Stand-in for the Google Mobile Ads SDK's network-request logger (renamed internal class x00): when
// enabled, each entry is written as one JSON line to the log.
package com.google.android.gms.internal.ads;

import android.util.JsonWriter;
import android.util.Log;

import java.io.IOException;
import java.io.StringWriter;

public class x00 {
    public static final Object LOCK = new Object();
    public static volatile boolean enabled;

    public x00() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public void log(String event, w00 params) {
        StringWriter text = new StringWriter();
        JsonWriter writer = new JsonWriter(text);
        try {
            writer.beginObject();
            writer.name("timestamp").value(System.currentTimeMillis());
            writer.name("event").value(event);
            params.writeTo(writer);
            writer.endObject();
            writer.close();
        } catch (IOException e) {
            a10.warn("Could not write the network log entry.", e);
            return;
        }
        Log.d("AdsNetwork", text.toString());
    }
}
