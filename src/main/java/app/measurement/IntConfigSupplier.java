/*
 * Singleton ValueSupplier2 that reads intConfig from ka_2.INSTANCE's current object, casts it to
 * int and returns it boxed as an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ka_2;

import java.util.List;

public final class IntConfigSupplier implements ValueSupplier2 {
    public static final IntConfigSupplier INSTANCE = new IntConfigSupplier();

    @Override
    public final Object getValue() {
        List list = FeatureFlags.flags;
        return Integer.valueOf((int) ka_2.INSTANCE.get().intConfig());
    }
}
