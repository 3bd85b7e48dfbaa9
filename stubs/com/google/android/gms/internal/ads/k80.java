// Stand-in for the Google Mobile Ads SDK's holder of a visibility-tracked target (renamed internal class k80).
package com.google.android.gms.internal.ads;

public class k80 {
    public Object target;

    public k80(Object target) {
        this.target = target;
    }
}
