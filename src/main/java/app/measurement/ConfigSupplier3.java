/*
 * On each getValue call it returns value() from the object held by ga_2.INSTANCE.supplier, cast to
 * ia_2. One shared INSTANCE is exposed.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ga_2;
import com.google.android.gms.internal.measurement.ia_2;

public final class ConfigSupplier3
        implements ValueSupplier2
{
    public static final ConfigSupplier3 INSTANCE = new ConfigSupplier3();
    
    @Override
    public final Object getValue() {
        return ((ia_2)ga_2.INSTANCE.supplier.get()).value();
    }
}
