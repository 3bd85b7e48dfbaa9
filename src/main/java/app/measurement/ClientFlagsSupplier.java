/*
 * Singleton value supplier that fetches an object from lb's shared supplier and returns that
 * object's client flags.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.lb;
import com.google.android.gms.internal.measurement.mb;

import java.util.List;

public final class ClientFlagsSupplier implements ValueSupplier2 {
    public static final ClientFlagsSupplier INSTANCE = new ClientFlagsSupplier();

    @Override
    public final Object getValue() {
        List flags = MeasurementFlags.flags;
        // The next line casts the supplied object to mb, so a supplier yielding any other type
        // throws ClassCastException.
        Object obj = lb.INSTANCE.supplier.get();
        return ((mb)obj).clientFlags();
    }
}
