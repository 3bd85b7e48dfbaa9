/*
 * Stateless singleton ValueSupplier2 whose getValue returns objectFlag from the object that
 * ka_2.INSTANCE.get() yields, unchanged.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ka_2;

import java.util.List;

public final class FlagObjectSupplier implements ValueSupplier2 {
    public static final FlagObjectSupplier INSTANCE = new FlagObjectSupplier();

    @Override
    public final Object getValue() {
        // Reads ConfigHolder.keys so that ConfigHolder is loaded first.
        List keys = ConfigHolder.keys;
        return ka_2.INSTANCE.get().objectFlag();
    }
}
