// Stand-in for ExoPlayer's analytics collector: the events it sent, by id (an internal class of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class DefaultAnalyticsCollector {
    public final ListenerSet listeners = new ListenerSet();
    public final List<Object[]> sent = new ArrayList<>();

    /** Event time of the media period being read. */
    public EventTime generateReadingMediaPeriodEventTime() {
        return new EventTime(android.os.SystemClock.elapsedRealtime());
    }

    /** Event time of the current media period. */
    public EventTime generateCurrentPlayerMediaPeriodEventTime() {
        return new EventTime(android.os.SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventTime eventTime, int eventId, Object event) {
        // Only records events; ExoPlayer's collector notifies its listeners.
        sent.add(new Object[]{eventTime, eventId, event});
    }
}
