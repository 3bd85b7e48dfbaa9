// Stand-in for the Google Mobile Ads SDK's holder of an error receiver (the source never names its type).
package com.google.android.gms.internal.ads;

public class ErrorRelay {
    public final ErrorReceiver receiver;

    public ErrorRelay(ErrorReceiver receiver) {
        this.receiver = receiver;
    }
}
