// Stand-in for the Google Mobile Ads SDK's custom-render listener binder wrapper (renamed internal class xc).
package com.google.android.gms.internal.ads;

import app.adformats.CustomRenderListener;

public class xc {
    public final CustomRenderListener listener;

    public xc(CustomRenderListener listener) {
        this.listener = listener;
    }
}
