/*
 * Caches one boolean stored under a non-empty key in the host's SharedPreferences, reading it
 * lazily and writing changes straight through.
 */
package app.measurement;

import android.content.SharedPreferences;

import validation.Preconditions;

public final class PrefBoolean {
    public final boolean defaultValue;
    public final PreferenceHost host;
    public final String key;
    public boolean loaded;
    public boolean value;

    public PrefBoolean(PreferenceHost preferenceHost, String str, boolean z) {
        this.host = preferenceHost;
        Preconditions.checkNotEmpty(str);
        this.key = str;
        this.defaultValue = z;
    }

    /**
     * apply() saves asynchronously, while the cached field updates at once.
     */
    public final void setValue(boolean b) {
        SharedPreferences.Editor edit = this.host.getPreferences().edit();
        edit.putBoolean(this.key, b);
        edit.apply();
        this.value = b;
    }

    /**
     * Only the first call reads preferences, falling back to defaultValue when the key is absent;
     * later calls return the cached field.
     */
    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.host.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
