/*
 * Lets callers obtain this flag through the shared ValueSupplier2 interface, and it re-reads the
 * value through INSTANCE.get() on every getValue() call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.p8_2;

import java.util.List;

/**
 * Singleton provider returning valueFlag() from p8_2's default instance.
 */
public final class ValueSupplier implements ValueSupplier2 {
    public static final ValueSupplier INSTANCE = new ValueSupplier();

    @Override
    public final Object getValue() {
        List flags = FeatureFlags.ALL_FLAGS;
        return p8_2.INSTANCE.get().valueFlag();
    }
}
