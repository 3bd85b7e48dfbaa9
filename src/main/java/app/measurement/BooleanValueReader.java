package app.measurement;

import com.google.android.gms.internal.measurement.ka_2;

import java.util.List;

public final class BooleanValueReader implements ValueSupplier2 {
    public static final BooleanValueReader INSTANCE = new BooleanValueReader();

    /**
     * Reads the current flag value on every call; the result is not cached.
     */
    @Override
    public final Object getValue() {
        // touches the flag list so its class is initialized
        List flags = ConfigFlags.flags;
        return ka_2.INSTANCE.get().booleanValue();
    }
}
