// Stand-in for the Google Mobile Ads SDK's load task whose failure goes to an error relay (renamed internal class b31).
package com.google.android.gms.internal.ads;

public class b31 {
    public final ErrorRelay relay;

    public b31(ErrorRelay relay) {
        this.relay = relay;
    }
}
