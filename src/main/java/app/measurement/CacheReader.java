/*
 * An LRU cache of string keys whose misses are filled from MeasurementCache. On a miss for an
 * eligible key, it makes sure that key's config is loaded or reapplied, then copies the runtime
 * cache and returns that key's entry. An ineligible key yields null.
 */
package app.measurement;

import java.util.LinkedHashMap;

import androidx.collection.LruCache;
import com.google.android.gms.internal.measurement.RemoteConfig;
import validation.Preconditions;

public final class CacheReader extends LruCache {
    public final MeasurementCache cache;

    public CacheReader(MeasurementCache cache) {
        // At most 20 entries are kept, and the least recently used are evicted first.
        super(20);
        this.cache = cache;
    }

    @Override
    protected final Object create(Object obj) {
        String s = (String) obj;
        Object result = null;
        Preconditions.checkNotEmpty(s);
        MeasurementCache cache = this.cache;
        cache.checkState();
        Preconditions.checkNotEmpty(s);
        if (cache.isEligible(s)) {
            // A key that is absent and a key mapped to null both trigger a fresh load.
            if (!cache.configs.containsKey(s) || cache.configs.getOrDefault(s, null) == null) {
                cache.loadConfig(s);
            } else {
                cache.applyConfig(s, cache.configs.getOrDefault(s, null));
            }
            LruCache runtimeCache;
            LinkedHashMap snapshot;
            // The copy is taken while holding the runtime cache's lock, so other threads cannot
            // change it mid-copy.
            synchronized (runtimeCache = cache.runtimeCache) {
                snapshot = new LinkedHashMap(runtimeCache.snapshot());
            }
            result = snapshot.get(s);
        }
        return result;
    }
}
