/*
 * Singleton value supplier whose getValue returns the result of calling adidConsentCheck on the
 * object obtained from ka_2.INSTANCE.get().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ka_2;

import java.util.List;

public final class ConfigValueSupplier implements ValueSupplier2 {
    public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();
    @Override
    public final Object getValue() {
        List configs = ConfigHolder.configs;
        return ka_2.INSTANCE.get().adidConsentCheck();
    }
}
