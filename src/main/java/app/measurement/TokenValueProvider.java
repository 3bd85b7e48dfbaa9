package app.measurement;

import com.google.android.gms.internal.measurement.p8_2;

import java.util.List;

/**
 * Singleton supplier; each call re-reads the value rather than caching it at construction.
 */
public final class TokenValueProvider implements ValueSupplier2 {
    public static final TokenValueProvider INSTANCE = new TokenValueProvider();

    @Override
    public final Object getValue() {
        // Reading the holder makes sure its class is initialized first.
        List list = ConfigHolder.values;
        // The value is fetched fresh on every call, so later changes are seen by callers.
        return p8_2.INSTANCE.get().token();
    }
}
