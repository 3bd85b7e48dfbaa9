// Stand-in for the Google Mobile Ads SDK's adapter-creator binder interface (renamed internal class vr).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface vr extends IInterface {
}
