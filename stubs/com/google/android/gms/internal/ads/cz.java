// Stand-in for the Google Mobile Ads SDK's network-request log entry (renamed internal class cz): writes
// the request as JSON parameters.
package com.google.android.gms.internal.ads;

import android.util.JsonWriter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class cz implements w00 {
    public final String url;
    public final String method;
    public final Map headers;
    public final byte[] body;

    public cz(String url, String method, Map headers, byte[] body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("uri").value(url);
        writer.name("verb").value(method);
        writer.endObject();
        writer.name("headers").beginArray();
        if (headers != null) {
            for (Object key : headers.keySet()) {
                writer.beginObject();
                writer.name("name").value(String.valueOf(key));
                writer.name("value").value(String.valueOf(headers.get(key)));
                writer.endObject();
            }
        }
        writer.endArray();
        if (body != null) {
            writer.name("body").value(new String(body, StandardCharsets.UTF_8));
        }
        writer.endObject();
    }
}
