/*
 * Wraps one SharedPreferences string entry with a lazy in-memory copy. The first getValue reads it
 * from the host's preferences, later reads return the cached field, and setValue writes through
 * while updating the cache.
 */
package app.measurement;

import android.content.SharedPreferences;

import validation.Preconditions;

public final class CachedPrefString {
    public final PreferenceHost storage;
    public String value;
    public boolean loaded;
    public final String key;

    public CachedPrefString(PreferenceHost host, String key) {
        this.storage = host;
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    /**
     * The loaded flag, not the value, records that the read happened, so a missing key caches null
     * and is not read again.
     */
    public final String getValue() {
        if (!loaded) {
            loaded = true;
            value = storage.getPreferences().getString(key, null);
        }
        return value;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor edit = storage.getPreferences().edit();
        edit.putString(key, value);
        // apply() writes asynchronously; the field is set straight after, so later getValue calls
        // return the new value at once.
        edit.apply();
        this.value = value;
    }
}
