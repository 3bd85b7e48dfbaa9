/*
 * Singleton ValueSupplier2 whose getValue takes the current object from ib_2.INSTANCE's supplier,
 * casts it to jb and returns its value.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ib_2;
import com.google.android.gms.internal.measurement.jb;

import java.util.List;

public final class ProviderSupplier implements ValueSupplier2 {
    public static final ProviderSupplier INSTANCE = new ProviderSupplier();

    @Override
    public final Object getValue() {
        List list = FeatureFlags.flags;
        return ((jb) ib_2.INSTANCE.supplier.get()).value();
    }
}
