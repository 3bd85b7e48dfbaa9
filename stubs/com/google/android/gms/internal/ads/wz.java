// Stand-in for the Google Mobile Ads SDK's signal-generator binder proxy (ISignalGenerator) (renamed internal class wz).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class wz extends jc {
    public wz(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }
}
