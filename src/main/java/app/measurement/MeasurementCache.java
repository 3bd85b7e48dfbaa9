package app.measurement;

import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.collection.LruCache;

import com.google.android.gms.internal.measurement.c1_2;

/**
 * Remote configs per app id: the configs loaded so far, and the values in force, which the flag
 * store reads too.
 */
public final class MeasurementCache extends base.BaseComponent {
    public final ArrayMap<String, c1_2> configs = new ArrayMap<>();
    public final LruCache runtimeCache = new LruCache(20);

    public MeasurementCache(AppMeasurement measurement) {
        super(measurement);
    }

    public final boolean isEligible(String appId) {
        return !TextUtils.isEmpty(appId);
    }

    /** An app with no config yet starts with an empty one. */
    public final void loadConfig(String appId) {
        c1_2 config = configs.get(appId);
        if (config == null) {
            config = new c1_2();
            configs.put(appId, config);
        }
        applyConfig(appId, config);
    }

    public final void applyConfig(String appId, c1_2 config) {
        runtimeCache.put(appId, config.values);
        ((AppMeasurement) this.app).config.appValues.put(appId, config.values);
    }
}
