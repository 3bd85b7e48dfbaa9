/*
 * Supplies the maxBatchSize reported by p8_2.INSTANCE.get(), narrowed to int and boxed; INSTANCE
 * is a shared instance.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.p8_2;

import java.util.List;

public final class IntValueSupplier implements ValueSupplier2 {
    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    @Override
    public final Object getValue() {
        List list = ConfigHolder.flags;
        return Integer.valueOf((int) p8_2.INSTANCE.get().maxBatchSize());
    }
}
