/*
 * Singleton value supplier that takes the object held by e9_2.INSTANCE.supplier, casts it to f9_2
 * and returns its flagValue().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.e9_2;
import com.google.android.gms.internal.measurement.f9_2;

import java.util.List;

public final class FlagValueSupplier2 implements ValueSupplier2 {
    public static final FlagValueSupplier2 INSTANCE = new FlagValueSupplier2();
    @Override
    public final Object getValue() {
        List configs = ConfigHolder.configs;
        // The cast throws ClassCastException if the supplier yields an object of another type.
        return ((f9_2)e9_2.INSTANCE.supplier.get()).flagValue();
    }
}
