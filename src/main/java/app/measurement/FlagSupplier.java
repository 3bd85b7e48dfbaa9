/*
 * Same pattern as ConfigSupplier3: getValue reads i9_2.INSTANCE.supplier, casts the result to j9_2
 * and returns its value().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.j9_2;

public final class FlagSupplier
        implements ValueSupplier2
{
    public static final FlagSupplier INSTANCE = new FlagSupplier();
    
    @Override
    public final Object getValue() {
        return ((j9_2)i9_2.INSTANCE.supplier.get()).value();
    }
}
