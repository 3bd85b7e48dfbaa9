// Stand-in for the Google Mobile Ads SDK class w11, which the code uses in two roles: the deferred-deep-link
// callback of a measurement instance, and a runnable step run on the main thread (run).
package com.google.android.gms.internal.ads;

import app.measurement.AppMeasurement;

public class w11 {
    public final AppMeasurement measurement;
    public int runs;

    public w11(AppMeasurement measurement) {
        this.measurement = measurement;
    }

    public void run() {
        runs++;
    }
}
