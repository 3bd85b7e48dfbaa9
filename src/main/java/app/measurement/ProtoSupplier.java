package app.measurement;

import com.google.android.gms.internal.measurement.cb_2;

import java.util.List;

/**
 * Singleton provider whose value comes from cb_2's default instance, via hideUnqualifiedClassNames().
 */
public final class ProtoSupplier implements ValueSupplier2 {
    public static final ProtoSupplier INSTANCE = new ProtoSupplier();

    @Override
    public final Object getValue() {
        List flags = FeatureFlags.ALL_FLAGS;
        return cb_2.INSTANCE.get().hideUnqualifiedClassNames();
    }
}
