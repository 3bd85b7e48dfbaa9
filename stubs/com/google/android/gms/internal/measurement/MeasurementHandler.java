// Stand-in for a scrambled Play services measurement Handler subclass (not served).
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class MeasurementHandler extends Handler {
    public MeasurementHandler(Looper looper) {
        super(looper);
    }
}
