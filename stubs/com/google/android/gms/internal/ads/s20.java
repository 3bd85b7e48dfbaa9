// Stand-in for a scrambled Play services runnable (not served): hands the current screen (null once
// the session ends) to the measurement service connection.
package com.google.android.gms.internal.ads;

import app.measurement.MeasurementService;

public final class s20 implements Runnable {
    public final MeasurementService service;
    public final Object screen;
    public final int kind;

    public s20(MeasurementService service, Object screen, int kind) {
        this.service = service;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void run() {
        service.currentScreen = screen;
    }
}
