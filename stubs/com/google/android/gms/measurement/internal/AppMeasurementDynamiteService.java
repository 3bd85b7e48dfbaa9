// Stand-in for Play services' AppMeasurementDynamiteService (not served): holds the measurement
// instance that its calls run on.
package com.google.android.gms.measurement.internal;

import app.measurement.AppMeasurement;

public final class AppMeasurementDynamiteService {
    public AppMeasurement measurement;
}
