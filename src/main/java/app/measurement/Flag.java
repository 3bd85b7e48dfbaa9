/*
 * Named configuration flag whose value comes from a caller argument, a ValueSupplier2, a cached
 * value or a fixed default. resolveValue chooses among these. Off the main thread it first
 * refreshes cachedValue for every flag in ConfigHolder.flags. Main-thread calls then read that
 * cache under the shared STATIC_LOCK.
 */
package app.measurement;

import com.google.android.gms.internal.ads.FlagContext;
import com.google.android.gms.internal.ads.kg0;

import java.util.List;

public final class Flag {
    public static final Object STATIC_LOCK = new Object();

    public final Object cacheLock = new Object();
    public volatile Object cachedValue = null;

    public final String name;
    public final Object defaultValue;
    public final Object debugValue;
    public final ValueSupplier2 supplier;

    public Flag(String name, Object defaultValue, Object debugValue, ValueSupplier2 supplier) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.debugValue = debugValue;
        this.supplier = supplier;
    }

    public final Object resolveValue(Object documentDefault) {
        Object returnedValue;
        synchronized (this.cacheLock) {
        }

        // A non-null argument wins outright, e.g. resolveValue(5) returns 5 without touching the
        // supplier or the cache.
        if (documentDefault == null) {
            // With no FlagContext.context set, nothing is looked up and the default is returned.
            if (FlagContext.context == null) {
                return this.defaultValue;
            }

            synchronized (STATIC_LOCK) {
                // Main-thread callers never call a supplier; they get the last refreshed value, or
                // the default when no refresh has stored one.
                if (kg0.isMainThread()) {
                    Object cached = this.cachedValue;
                    return cached == null ? this.defaultValue : cached;
                }
            }

            try {
                List<Flag> allFlags = ConfigHolder.flags;
                for (Flag flag : allFlags) {
                    if (kg0.isMainThread())
                        throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                    try {
                        ValueSupplier2 valueSupplier2 = flag.supplier;
                        // A missing supplier, or one that throws IllegalStateException, stores
                        // null, so later main-thread reads fall back to that flag's default.
                        returnedValue = (valueSupplier2 != null) ? valueSupplier2.getValue() : null;
                    } catch (IllegalStateException illegalStateException) {
                        returnedValue = null;
                    }
                    synchronized (STATIC_LOCK) {
                        flag.cachedValue = returnedValue;
                    }
                }
            } catch (SecurityException securityException) {
            }
            // The returned value comes from a fresh supplier call, not from the cache just filled;
            // a SecurityException or IllegalStateException here yields the default.
            ValueSupplier2 valueSupplier2 = this.supplier;
            if (valueSupplier2 == null) return this.defaultValue;
            try {
                returnedValue = valueSupplier2.getValue();
                return returnedValue;
            } catch (SecurityException securityException) {
            } catch (IllegalStateException illegalStateException) {
            }
            return this.defaultValue;
        } else {
            return documentDefault;
        }
    }
}
