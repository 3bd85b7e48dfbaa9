/*
 * Mutable holder for two timestamps and three durations, all zero until set.
 */
package app.measurement;

public final class TimingSnapshot {
    public long activeDuration;
    public long firstTimestamp;
    public long lastTimestamp;
    public long pausedDuration;
    public long totalDuration;
}
