/*
 * Builds one batch of queued events with their timestamps for a ServiceState. Events are added one
 * by one through tryAddEvent. It stops accepting events once they fall in a different hour, the
 * byte cap is reached or the count cap is hit.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.QueuedEvent;
import com.google.android.gms.internal.measurement.UploadBundle;

import java.util.ArrayList;

public final class EventBatch {
    public long totalSize;
    public ArrayList events;
    public ArrayList timestamps;
    public UploadBundle dispatchInfo;
    public final ServiceState owner;

    public final boolean tryAddEvent(long timestamp, QueuedEvent event) {
        if (events == null) events = new ArrayList();
        if (timestamps == null) timestamps = new ArrayList();
        // Buckets by whole hours since the epoch: 7,199,999 ms gives hour 1 and 7,200,000 ms gives
        // hour 2, so the second event is refused if the first is in the list.
        if (!events.isEmpty() && ((QueuedEvent) events.get(0)).timestampMillis()
                / 1000L / 60L / 60L != event.timestampMillis()
                / 1000 / 60L / 60L) return false;
        long newTotalSize = totalSize + event.serializedSize();
        ServiceState state = this.owner;
        state.ensureReady();
        // Refuses without adding once the total would reach the cap. A negative flag value is
        // clamped to 0, which refuses any event of non-negative size.
        if (newTotalSize >= Math.max(0, ((Integer)
                MeasurementFlags.maxTotalSize.resolveValue(null)).intValue()))
            return false;
        totalSize = newTotalSize;
        events.add(event);
        timestamps.add(Long.valueOf(timestamp));
        int count = events.size();
        state.ensureReady();
        // The event is already stored at this point, so false here means the batch is now full,
        // not that the event was dropped. With a cap of 1, the very first add returns false.
        if (count >= Math.max(1, ((Integer)
                MeasurementFlags.maxEventCount.resolveValue(null)).intValue())) return false;
        return true;
    }

    public EventBatch(ServiceState owner) { this.owner = owner; }
}
