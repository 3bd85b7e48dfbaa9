/*
 * Immutable value tying an origin string and an enabled flag to a long timestamp; the constructor
 * takes the timestamp first.
 */
package app.measurement;

public final class TimestampedEntry {
    public final String origin;
    public final long timestampValue;
    public final boolean enabled;

    public TimestampedEntry(long timestampValue, String origin, boolean enabled) {
        this.origin = origin;
        this.enabled = enabled;
        this.timestampValue = timestampValue;
    }
}
