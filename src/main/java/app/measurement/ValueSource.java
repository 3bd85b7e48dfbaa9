/*
 * Supplies its value from wa_2.INSTANCE's supplier, casting the supplied object to xa_2 and
 * returning its value(). INSTANCE is the shared instance.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.wa_2;
import com.google.android.gms.internal.measurement.xa_2;

import java.util.List;

public final class ValueSource implements ValueSupplier2 {
    public static final ValueSource INSTANCE = new ValueSource();

    @Override
    public final Object getValue() {
        List flags = FeatureFlags.ALL_FLAGS;
        return ((xa_2) wa_2.INSTANCE.supplier.get()).value();
    }
}
