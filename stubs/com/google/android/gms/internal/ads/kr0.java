// Stand-in for the Google Mobile Ads SDK's initializer whose finish reports the init event (renamed internal class kr0).
package com.google.android.gms.internal.ads;

public class kr0 {
    public final oq0 reporter;
    public final Callback onFinished;
    public boolean finished;

    public kr0(oq0 reporter, Callback onFinished) {
        this.reporter = reporter;
        this.onFinished = onFinished;
    }
}
