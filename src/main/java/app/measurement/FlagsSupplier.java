package app.measurement;

import com.google.android.gms.internal.measurement.cb_2;

import java.util.List;

/**
 * Singleton provider whose value comes from cb_2's default instance, via dedupeEventTimes().
 */
public final class FlagsSupplier implements ValueSupplier2 {
    public static final FlagsSupplier INSTANCE = new FlagsSupplier();

    @Override
    public final Object getValue() {
        List flags = FeatureFlags.ALL_FLAGS;
        return cb_2.INSTANCE.get().dedupeEventTimes();
    }
}
