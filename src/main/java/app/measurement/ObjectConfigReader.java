/*
 * Reads a value on demand. It first references the shared flag list so that class is loaded, then
 * returns value() from the object the singleton's supplier yields.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.w8_2;

import java.util.List;

public final class ObjectConfigReader implements ValueSupplier2 {
    public static final ObjectConfigReader INSTANCE = new ObjectConfigReader();

    @Override
    public final Object getValue() {
        // touches the flag list so its class is initialized
        List flags = ConfigFlags.flags;
        return ((w8_2) v8_2.INSTANCE.supplier.get()).value();
    }
}
