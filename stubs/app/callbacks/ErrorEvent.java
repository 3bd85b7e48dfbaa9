// Stand-in for the Google Mobile Ads SDK's ExoPlayer analytics error event: its event time and the error.
package app.callbacks;

import com.google.android.gms.internal.ads.nc2;

public class ErrorEvent {
    public final nc2 eventTime;
    public final Exception error;

    public ErrorEvent(nc2 eventTime, Exception error) {
        this.eventTime = eventTime;
        this.error = error;
    }
}
