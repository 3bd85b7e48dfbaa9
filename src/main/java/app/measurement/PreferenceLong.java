/*
 * Wraps one long entry in the SharedPreferences returned by a PreferenceHost and caches it in
 * memory: getValue loads it lazily on its first call, and setValue writes through to both storage
 * and the cache.
 */
package app.measurement;

import android.content.SharedPreferences;
import validation.Preconditions;

public final class PreferenceLong {
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long cachedValue;
    public final PreferenceHost preferences;

    public PreferenceLong(PreferenceHost host, String key, long defaultValue) {
        preferences = host;
        // An empty key is rejected here, before it is stored.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    // Reads the stored value once and serves it from the cache afterwards.
    public final long getValue() {
        if (!loaded) {
            loaded = true;
            cachedValue = preferences.getPreferences().getLong(key, defaultValue);
        }
        return cachedValue;
    }

    public final void setValue(long value) {
        SharedPreferences.Editor editor = preferences.getPreferences().edit();
        editor.putLong(key, value);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();
        cachedValue = value;
    }
}
