/*
 * Captures an ActivityHandler and a timestamp fixed at construction, so handler.handle(timestamp)
 * can run later as a Runnable.
 */
package app.measurement;

public final class TimedCallRunnable
        implements Runnable
{
    public final ActivityHandler handler;
    public final long timestamp;
    
    public TimedCallRunnable(ActivityHandler handler, long timestamp) {
        this.handler = handler;
        this.timestamp = timestamp;
    }
    
    @Override
    public final void run() {
        handler.handle(timestamp);
    }
}
