// Stand-in for the Google Mobile Ads SDK's JSON log-entry writer (renamed internal class w00).
package com.google.android.gms.internal.ads;

import android.util.JsonWriter;

import java.io.IOException;

public interface w00 {
    void writeTo(JsonWriter writer) throws IOException;
}
