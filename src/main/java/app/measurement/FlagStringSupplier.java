/*
 * Stateless singleton ValueSupplier2 returning stringFlag from the same x9_2 supplier that
 * FlagLongSupplier reads, cast to y9_2 so the method can be called.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.gms.internal.measurement.y9_2;

import java.util.List;

public final class FlagStringSupplier implements ValueSupplier2 {
    public static final FlagStringSupplier INSTANCE = new FlagStringSupplier();

    @Override
    public final Object getValue() {
        // Reads ConfigHolder.keys so that ConfigHolder is loaded first.
        List keys = ConfigHolder.keys;
        return ((y9_2) x9_2.INSTANCE.supplier.get()).stringFlag();
    }
}
