// Stand-in for the Google Mobile Ads SDK's video-view runnable (kind 2 shows the view's next frame) (renamed internal class ac).
package com.google.android.gms.internal.ads;

public final class ac implements Runnable {
    public final int kind;
    public final c20 view;

    public ac(int kind, c20 view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        if (kind == 2) {
            view.dispatchEvent("frame");
        }
    }
}
