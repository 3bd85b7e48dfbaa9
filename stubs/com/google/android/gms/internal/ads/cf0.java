// Stand-in for ExoPlayer's Timeline: the uids of its periods (renamed internal class cf0 of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class cf0 {
    public final List<Object> periodUids = new ArrayList<>();

    /** Whether the timeline has no periods. */
    public boolean svzxv() {
        return periodUids.isEmpty();
    }

    /** Fills the period for a uid; an unknown uid gets index -1. */
    public TimelinePeriod voasfsaid(Object uid, TimelinePeriod period) {
        period.uid = uid;
        period.index = periodUids.indexOf(uid);
        return period;
    }
}
