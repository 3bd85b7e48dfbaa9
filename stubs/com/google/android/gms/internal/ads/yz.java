// Stand-in for the Google Mobile Ads SDK's dynamite module version holder (renamed internal class yz).
package com.google.android.gms.internal.ads;

public final class yz {
    public static int version = 0;

    private yz() {
    }
}
