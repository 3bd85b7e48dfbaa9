// Stand-in for the second of the Google Mobile Ads SDK's flag registries (renamed internal class ci); nothing
// reads it beyond its creation.
package com.google.android.gms.internal.ads;

public class ci {
    public ci() {
    }
}
