// Stand-in for the first of the Google Mobile Ads SDK's flag registries (renamed internal class bi); nothing
// reads it beyond its creation.
package com.google.android.gms.internal.ads;

public class bi {
    public bi() {
    }
}
