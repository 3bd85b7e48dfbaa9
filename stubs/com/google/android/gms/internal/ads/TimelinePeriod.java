// Stand-in for ExoPlayer's Timeline.Period, filled by a timeline lookup in the Google Mobile Ads SDK.
package com.google.android.gms.internal.ads;

public class TimelinePeriod {
    public Object uid;
    public int index = -1;
    public long positionInWindowUs;
}
