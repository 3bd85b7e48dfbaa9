/*
 * Stateless singleton ValueSupplier2 whose getValue returns the resetSessionOnResume flag from the
 * object that cb_2.INSTANCE.get() yields, handed back as an Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.cb_2;

import java.util.List;

public final class FlagBooleanSupplier implements ValueSupplier2 {
    public static final FlagBooleanSupplier INSTANCE = new FlagBooleanSupplier();

    @Override
    public final Object getValue() {
        // Reads ConfigHolder.keys so that ConfigHolder is loaded first.
        List keys = ConfigHolder.keys;
        return cb_2.INSTANCE.get().resetSessionOnResume();
    }
}
