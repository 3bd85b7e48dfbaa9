/*
 * Singleton value supplier that fetches an object from m8_2's shared supplier and returns that
 * object's value.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.n8_2;

import java.util.List;

public final class ConfigSupplier implements ValueSupplier2 {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object getValue() {
        List flags = MeasurementFlags.flags;
        // The next line casts the supplied object to n8_2, so any other supplied type throws
        // ClassCastException.
        Object obj = m8_2.INSTANCE.supplier.get();
        return ((n8_2)obj).value();
    }
}
