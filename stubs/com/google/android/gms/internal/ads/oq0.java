// Stand-in for the Google Mobile Ads SDK's init-event reporter: queued events, the sink they go to and whether init was reported (renamed internal class oq0).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class oq0 {
    public boolean initReported;
    public final Collection pendingEvents = new ArrayList();
    public final EventSink sink;

    public oq0(EventSink sink) {
        this.sink = sink;
    }

    /** A new event map, to be filled by the caller. */
    public HashMap newEvent() {
        return new HashMap();
    }
}
