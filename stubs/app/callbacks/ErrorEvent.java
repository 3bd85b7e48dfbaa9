// Stand-in for the Google Mobile Ads SDK's ExoPlayer analytics error event: its event time and the error.
package app.callbacks;

import com.google.android.gms.internal.ads.EventTime;

public class ErrorEvent {
    public final EventTime eventTime;
    public final Exception error;

    public ErrorEvent(EventTime eventTime, Exception error) {
        this.eventTime = eventTime;
        this.error = error;
    }
}
