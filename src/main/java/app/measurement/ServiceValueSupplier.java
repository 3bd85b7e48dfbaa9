/*
 * Singleton value supplier whose getValue returns the result of calling notifyConsentListeners on
 * the object obtained from cb_2.INSTANCE.get().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.cb_2;

import java.util.List;

public final class ServiceValueSupplier implements ValueSupplier2 {
    public static final ServiceValueSupplier INSTANCE = new ServiceValueSupplier();
    @Override
    public final Object getValue() {
        List configs = ConfigHolder.configs;
        return cb_2.INSTANCE.get().notifyConsentListeners();
    }
}
