// Stand-in for ExoPlayer's ListenerSet as bundled in the Google Mobile Ads SDK (the source never names its type).
package com.google.android.gms.internal.ads;

public class ListenerSet {
    public boolean released;

    public void release() {
        released = true;
    }
}
