package app.measurement;

import com.google.android.gms.internal.measurement.p8_2;

import java.util.List;

public final class BooleanConfigReader implements ValueSupplier2 {
    public static final BooleanConfigReader INSTANCE = new BooleanConfigReader();

    /**
     * Reads the current flag value on every call; the result is not cached.
     */
    @Override
    public final Object getValue() {
        // touches the flag list so its class is initialized
        List flags = ConfigFlags.flags;
        return p8_2.INSTANCE.get().booleanConfig();
    }
}
