package app.measurement;

import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.collection.LruCache;

import com.google.android.gms.internal.measurement.RemoteConfig;

/**
 * Remote configs per app id: the configs loaded so far, and the values in force, which the flag
 * store reads too.
 */
public final class MeasurementCache extends base.BaseComponent {
    public final ArrayMap<String, RemoteConfig> configs = new ArrayMap<>();
    /**
     * Keeps the values of at most 20 app ids and evicts the least recently used, while configs
     * keeps every app.
     */
    public final LruCache runtimeCache = new LruCache(20);

    public MeasurementCache(AppMeasurement measurement) {
        super(measurement);
    }

    /**
     * Null and empty app ids are not eligible.
     */
    public final boolean isEligible(String appId) {
        return !TextUtils.isEmpty(appId);
    }

    /** An app with no config yet starts with an empty one. */
    public final void loadConfig(String appId) {
        RemoteConfig config = configs.get(appId);
        if (config == null) {
            config = new RemoteConfig();
            configs.put(appId, config);
        }
        applyConfig(appId, config);
    }

    public final void applyConfig(String appId, RemoteConfig config) {
        // The same values map goes to the runtime cache and to the flag store, so both see later
        // changes to it.
        runtimeCache.put(appId, config.values);
        ((AppMeasurement) this.app).config.appValues.put(appId, config.values);
    }
}
