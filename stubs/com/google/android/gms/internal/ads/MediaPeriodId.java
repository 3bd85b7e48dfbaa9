// Stand-in for ExoPlayer's MediaPeriodId: the period uid and, for an ad, its ad group (an internal class of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

public class MediaPeriodId {
    public final Object periodUid;
    public final int adGroupIndex;

    public MediaPeriodId(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    /** Whether the period is an ad. */
    public boolean isAd() {
        return adGroupIndex != -1;
    }

    /**
     * ExoPlayer's equals also compares ad index and window sequence.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId id = (MediaPeriodId) other;
        return adGroupIndex == id.adGroupIndex && (periodUid == null ? id.periodUid == null : periodUid.equals(id.periodUid));
    }

    @Override
    public int hashCode() {
        return (periodUid == null ? 0 : periodUid.hashCode()) * 31 + adGroupIndex;
    }
}
