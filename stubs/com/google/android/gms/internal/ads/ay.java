// Stand-in for ExoPlayer's MediaPeriodId: the period uid and, for an ad, its ad group (renamed internal class ay of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

public class ay {
    public final Object fafasdf;
    public final int adGroupIndex;

    public ay(Object periodUid, int adGroupIndex) {
        this.fafasdf = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    /** Whether the period is an ad. */
    public boolean fafasdf() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ay)) {
            return false;
        }
        ay id = (ay) other;
        return adGroupIndex == id.adGroupIndex && (fafasdf == null ? id.fafasdf == null : fafasdf.equals(id.fafasdf));
    }

    @Override
    public int hashCode() {
        return (fafasdf == null ? 0 : fafasdf.hashCode()) * 31 + adGroupIndex;
    }
}
