/*
 * Supplies a value on demand: each call fetches the current object from na_2.INSTANCE's supplier,
 * casts it to oa_2 and returns its value().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.na_2;
import com.google.android.gms.internal.measurement.oa_2;

import java.util.List;

public final class FlagValueSupplier implements ValueSupplier2 {
    public static final FlagValueSupplier INSTANCE = new FlagValueSupplier();

    @Override
    public final Object getValue() {
        List values = FeatureFlags.values;
        return ((oa_2) na_2.INSTANCE.supplier.get()).value();
    }
}
