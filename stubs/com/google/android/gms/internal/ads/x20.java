// Stand-in for the Google Mobile Ads SDK's holder of a video-view listener (renamed internal class x20).
package com.google.android.gms.internal.ads;

public class x20 {
    public x10 listener;
}
