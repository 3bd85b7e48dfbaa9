// Stand-in for the Google Mobile Ads SDK's parameter or return type of a binder call (renamed internal class jy).
package com.google.android.gms.internal.ads;

public interface jy {
}
