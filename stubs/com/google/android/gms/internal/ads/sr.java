// Stand-in for the Google Mobile Ads SDK's local adapter creator (renamed internal class sr): a local object
// with no binder of its own.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class sr implements vr {
    public sr() {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
