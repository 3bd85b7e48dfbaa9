// Stand-in for the Google Mobile Ads SDK's payload slot of an engine callback (the source never names its type).
package com.google.android.gms.internal.ads;

public class EnginePayload {
    public Object value;
}
