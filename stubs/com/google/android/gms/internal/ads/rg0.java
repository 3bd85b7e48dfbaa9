// Stand-in for the Google Mobile Ads SDK's ad-event listener held weakly (renamed internal class rg0).
package com.google.android.gms.internal.ads;

public interface rg0 extends rh0 {
}
