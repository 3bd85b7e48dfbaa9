// Stand-in for the Google Mobile Ads SDK's supplier interface (renamed internal class cf).
package com.google.android.gms.internal.ads;

public interface cf {
    Object get();
}
