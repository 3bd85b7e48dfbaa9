/*
 * Supplies the version from p8_2.INSTANCE.get(), cast to an int, on each getValue() call through a
 * shared singleton.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.p8_2;

import java.util.List;

public final class VersionProvider implements ValueSupplier2 {
    public static final VersionProvider INSTANCE = new VersionProvider();

    @Override
    public final Object getValue() {
        List values = FeatureFlags.values;
        return (int) p8_2.INSTANCE.get().version();
    }
}
