/*
 * Singleton ValueSupplier2 whose getValue() reads the supplier held by j8_2.INSTANCE on every call
 * and returns value() from it, cast to k8_2.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.k8_2;

import java.util.List;

public final class ConfigSupplier4 implements ValueSupplier2 {
    public static final ConfigSupplier4 INSTANCE = new ConfigSupplier4();

    @Override
    public final Object getValue() {
        List flags = FeatureFlags.ALL_FLAGS;
        return ((k8_2)j8_2.INSTANCE.supplier.get()).value();
    }
}
