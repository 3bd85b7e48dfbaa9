/*
 * Singleton ValueSupplier2 whose getValue takes the current object from da_2.INSTANCE's supplier,
 * casts it to ea_2 and returns its value.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.da_2;
import com.google.android.gms.internal.measurement.ea_2;

import java.util.List;

public final class ConfigSupplier2 implements ValueSupplier2 {
    public static final ConfigSupplier2 INSTANCE = new ConfigSupplier2();

    @Override
    public final Object getValue() {
        List list = FeatureFlags.flags;
        return ((ea_2) da_2.INSTANCE.supplier.get()).value();
    }
}
