/*
 * Reads a value on demand. It first references the shared flag list so that class is loaded, then
 * returns messageConfig() from the object the singleton's supplier yields.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.lb;
import com.google.android.gms.internal.measurement.mb;

import java.util.List;

public final class MessageConfigReader implements ValueSupplier2 {
    public static final MessageConfigReader INSTANCE = new MessageConfigReader();

    @Override
    public final Object getValue() {
        // touches the flag list so its class is initialized
        List flags = ConfigFlags.flags;
        return ((mb) lb.INSTANCE.supplier.get()).messageConfig();
    }
}
