// Stand-in for ExoPlayer's Timeline: the uids of its periods and where each starts in its window (an internal class of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Timeline {
    public final List<Object> periodUids = new ArrayList<>();
    /** Microseconds from the window's start to each period's start; a period not named starts at 0. */
    public final Map<Object, Long> positionsInWindowUs = new HashMap<>();

    /** Whether the timeline has no periods. */
    public boolean isEmpty() {
        return periodUids.isEmpty();
    }

    /** Fills the period for a uid; an unknown uid gets index -1 and position 0. */
    public TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod period) {
        period.uid = uid;
        period.index = periodUids.indexOf(uid);
        period.positionInWindowUs = positionsInWindowUs.getOrDefault(uid, 0L);
        return period;
    }
}
