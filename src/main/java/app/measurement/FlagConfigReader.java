/*
 * Reads a value on demand. It first references the shared flag list so that class is loaded, then
 * returns flagConfig() from the object the singleton's supplier yields.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.e9_2;
import com.google.android.gms.internal.measurement.f9_2;

import java.util.List;

public final class FlagConfigReader implements ValueSupplier2 {
    public static final FlagConfigReader INSTANCE = new FlagConfigReader();

    @Override
    public final Object getValue() {
        // touches the flag list so its class is initialized
        List flags = ConfigFlags.flags;
        return ((f9_2) e9_2.INSTANCE.supplier.get()).flagConfig();
    }
}
