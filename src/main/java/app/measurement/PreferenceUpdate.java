/*
 * An immutable record of one preference change: the new value, the origin that set it and its
 * timestamp.
 */
package app.measurement;

public final class PreferenceUpdate {
    public final String origin;
    public final String value;
    public final long timestamp;

    public PreferenceUpdate(String origin, String value, long timestamp) {
        this.origin = origin;
        this.value = value;
        this.timestamp = timestamp;
    }
}
