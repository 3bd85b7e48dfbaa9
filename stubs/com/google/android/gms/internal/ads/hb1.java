// Stand-in for the Google Mobile Ads SDK's load task whose failure goes to an error receiver (renamed internal class hb1).
package com.google.android.gms.internal.ads;

public class hb1 {
    public final ErrorReceiver receiver;

    public hb1(ErrorReceiver receiver) {
        this.receiver = receiver;
    }
}
