// Stand-in for the Google Mobile Ads SDK's video controller: the video view and whether it was hidden (renamed internal class w10).
package com.google.android.gms.internal.ads;

public class w10 {
    public x10 videoView;
    public boolean viewHidden;
}
