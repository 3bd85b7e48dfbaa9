package app.measurement;

import com.google.android.gms.internal.measurement.p8_2;

import java.util.List;

public final class IntValueReader implements ValueSupplier2 {
    public static final IntValueReader INSTANCE = new IntValueReader();

    /**
     * Reads the current flag value as an int on every call, cast from the long the flag source
     * returns.
     */
    @Override
    public final Object getValue() {
        // touches the flag list so its class is initialized
        List flags = ConfigFlags.flags;
        return (int) p8_2.INSTANCE.get().intValue();
    }
}
