/*
 * Stateless singleton ValueSupplier2 returning maxEventsPerBatch from p8_2.INSTANCE.get(),
 * narrowed with an int cast and boxed, so callers receive an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.p8_2;

import java.util.List;

public final class FlagIntSupplier implements ValueSupplier2 {
    public static final FlagIntSupplier INSTANCE = new FlagIntSupplier();

    @Override
    public final Object getValue() {
        // Reads ConfigHolder.keys so that ConfigHolder is loaded first.
        List keys = ConfigHolder.keys;
        return Integer.valueOf((int) p8_2.INSTANCE.get().maxEventsPerBatch());
    }
}
