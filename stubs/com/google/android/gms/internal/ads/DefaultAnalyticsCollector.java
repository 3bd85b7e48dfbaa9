// Stand-in for ExoPlayer's analytics collector: the events it sent, by id (renamed internal class ad2 of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ad2 {
    public final ListenerSet listeners = new ListenerSet();
    public final List<Object[]> sent = new ArrayList<>();

    /** Event time of the media period being read. */
    public nc2 generateReadingMediaPeriodEventTime() {
        return new nc2(android.os.SystemClock.elapsedRealtime());
    }

    /** Event time of the current media period. */
    public nc2 generateCurrentPlayerMediaPeriodEventTime() {
        return new nc2(android.os.SystemClock.elapsedRealtime());
    }

    public void sendEvent(nc2 eventTime, int eventId, Object event) {
        sent.add(new Object[]{eventTime, eventId, event});
    }
}
