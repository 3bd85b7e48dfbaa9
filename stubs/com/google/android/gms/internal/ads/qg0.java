// Stand-in for the Google Mobile Ads SDK's ad-event kind delivered to weak listeners (renamed internal class qg0).
package com.google.android.gms.internal.ads;

public final class qg0 {
    public static final qg0 CLOSED = new qg0("closed");

    public final String name;

    private qg0(String name) {
        this.name = name;
    }
}
