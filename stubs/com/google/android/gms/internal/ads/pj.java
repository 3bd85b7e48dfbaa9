// Stand-in for the Google Mobile Ads SDK's client-setting holders (renamed internal class pj).
package com.google.android.gms.internal.ads;

public final class pj {
    /** Initialize on the first background executor. */
    public static final ClientFlag initOnFirstExecutor = new ClientFlag("ads.init_on_first_executor", false);
    /** Initialize on the second background executor. */
    public static final ClientFlag initOnSecondExecutor = new ClientFlag("ads.init_on_second_executor", true);
    /** Post the banner frame attach instead of attaching at once. */
    public static final ClientFlag postAdFrame = new ClientFlag("ads.post_ad_frame", false);

    private pj() {
    }
}
