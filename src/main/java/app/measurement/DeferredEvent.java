/*
 * Runnable that stores an event's name, origin, value and timestamp, so the event can be queued
 * and handed to an EventProcessor later.
 */
package app.measurement;

public final class DeferredEvent implements Runnable {

    public final EventProcessor    processor;
    public final String            name;
    public final String            origin;
    public final Object            value;
    public final long              timestamp;

    public DeferredEvent(EventProcessor processor, String name,
                         String origin, Object value, long timestamp) {
        this.processor = processor;
        this.name      = name;
        this.origin    = origin;
        this.value     = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // Arguments go in a different order from the constructor: timestamp first, then value,
        // name and origin.
        processor.process(timestamp, value, name, origin);
    }
}
