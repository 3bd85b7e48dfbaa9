// Stand-in for the Google Mobile Ads SDK's ad error builder (renamed internal class zc1).
package com.google.android.gms.internal.ads;

import app.ads2.ResponseInfoParcelable;

public final class zc1 {
    public static final String DOMAIN = "com.google.android.gms.ads";

    private zc1() {
    }

    public static ResponseInfoParcelable create(int code, String message, ResponseInfoParcelable cause) {
        return new ResponseInfoParcelable(code, message, DOMAIN, cause, null);
    }
}
