/*
 * Immutable record of timing and counter values for one event name within one appId. The
 * constructor validates every instance, including those made by the two copy methods. withTimes
 * and withCounts each return a new record that replaces a few fields and carries the rest over
 * unchanged.
 */
package app.measurement;

import validation.Preconditions;

public final class EventRecord2 {
    public final String appId;
    public final long durationMillis;
    public final String eventName;
    public final long endTime;
    public final Long lastTime;
    public final Long nextTime;
    public final Boolean sessionStarted;
    public final Long previousTime;
    public final long retryCount;
    public final long sequence;
    public final long startTime;

    /**
     * Rejects an empty appId or eventName and a negative startTime, endTime, durationMillis or
     * retryCount by throwing from Preconditions. sequence and the nullable Long fields are not
     * checked, so a negative sequence is accepted.
     */
    public EventRecord2(String appId, String eventName, long startTime, long endTime, long durationMillis, long sequence, long retryCount, Long previousTime, Long nextTime, Long lastTime, Boolean sessionStarted) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(eventName);
        Preconditions.checkArgument(startTime >= 0);
        Preconditions.checkArgument(endTime >= 0);
        Preconditions.checkArgument(durationMillis >= 0);
        Preconditions.checkArgument(retryCount >= 0);
        this.appId = appId;
        this.eventName = eventName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.durationMillis = durationMillis;
        this.sequence = sequence;
        this.retryCount = retryCount;
        this.previousTime = previousTime;
        this.nextTime = nextTime;
        this.lastTime = lastTime;
        this.sessionStarted = sessionStarted;
    }

    /**
     * Replaces only nextTime, lastTime and sessionStarted, and any of them may be null.
     */
    public final EventRecord2 withTimes(Long nextTime, Long lastTime, Boolean sessionStarted) {
        if (sessionStarted != null) {
            sessionStarted.booleanValue();
        }
        return new EventRecord2(this.appId, this.eventName, this.startTime, this.endTime, this.durationMillis, this.sequence, this.retryCount, this.previousTime, nextTime, lastTime, sessionStarted);
    }

    /**
     * Replaces retryCount and previousTime. previousTime is boxed, so it is never null in the
     * copy. The constructor checks retryCount again, so withCounts(-1, 5) throws.
     */
    public final EventRecord2 withCounts(long retryCount, long previousTime) {
        return new EventRecord2(this.appId, this.eventName, this.startTime, this.endTime, this.durationMillis, this.sequence, retryCount, Long.valueOf(previousTime), this.nextTime, this.lastTime, this.sessionStarted);
    }
}
