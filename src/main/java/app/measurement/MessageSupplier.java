/*
 * Singleton ValueSupplier2 whose getValue() reads the supplier held by ob.INSTANCE on every call
 * and returns value() from it, cast to pb.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ob;
import com.google.android.gms.internal.measurement.pb;

import java.util.List;

public final class MessageSupplier implements ValueSupplier2 {
    public static final MessageSupplier INSTANCE = new MessageSupplier();

    @Override
    public final Object getValue() {
        List flags = FeatureFlags.ALL_FLAGS;
        return ((pb)ob.INSTANCE.supplier.get()).value();
    }
}
