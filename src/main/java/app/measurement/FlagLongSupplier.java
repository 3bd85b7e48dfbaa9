/*
 * Stateless singleton ValueSupplier2 returning adidCacheInterval from the supplier held by
 * x9_2.INSTANCE. The cast to y9_2 is needed to call that method on the supplier's result.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.gms.internal.measurement.y9_2;

import java.util.List;

public final class FlagLongSupplier implements ValueSupplier2 {
    public static final FlagLongSupplier INSTANCE = new FlagLongSupplier();

    @Override
    public final Object getValue() {
        // Reads ConfigHolder.keys so that ConfigHolder is loaded first.
        List keys = ConfigHolder.keys;
        return ((y9_2) x9_2.INSTANCE.supplier.get()).adidCacheInterval();
    }
}
