// Stand-in for the Google Mobile Ads SDK's video-view listener base type (renamed internal class x10).
package com.google.android.gms.internal.ads;

public abstract class x10 {
}
