/*
 * Turns incoming paid-event parcels into PaidEventInfo objects for a PaidEventListener. When no
 * listener was given, events are dropped.
 */
package app.ads2;

import app.ads.PaidEventInfo;
import app.ads.PaidEventListener;

public final class AdEventForwarder extends OnPaidEventListenerStub {
    public final PaidEventListener listener;

    public AdEventForwarder(PaidEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPaidEvent(PaidEventParcel event) {
        // A null listener is allowed: events are then ignored, and isListenerNull reports true.
        if (this.listener != null) {
            this.listener.onPaidEvent(new PaidEventInfo(event.code, event.label, event.value));
        }
    }

    @Override
    public final boolean isListenerNull() {
        return this.listener == null;
    }
}
