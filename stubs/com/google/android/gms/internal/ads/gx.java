// Stand-in for the Google Mobile Ads SDK's reward event base type (renamed internal class gx).
package com.google.android.gms.internal.ads;

public abstract class gx {
}
