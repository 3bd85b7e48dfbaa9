/*
 * Opens this app's measurement preferences file on first use and keeps it, along with the named
 * values stored in it. Each PrefBoolean or PreferenceLong gets this host, a key and a default, so
 * every one reads through the single SharedPreferences instance that getPreferences caches.
 * getConsent parses the stored consent string, and ensureReady only checks that the caller is on
 * the measurement worker thread.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The measurement preferences file and the values kept in it.
 */
public final class PreferenceHost {
    public static final String PREFERENCES_NAME = "com.google.android.gms.measurement.prefs";

    public final AppMeasurement appMeasurement;
    public SharedPreferences preferences;
    /** Set when the next resume must start a new session. */
    public final PrefBoolean store;
    public final PreferenceLong sessionTimeout;
    public final PrefBoolean deepLinkRetrieved;
    public final PreferenceLong retryCount;
    public String adid;
    public long adidExpiresAt;
    public Boolean adidLimited;

    public PreferenceHost(AppMeasurement appMeasurement) {
        this.appMeasurement = appMeasurement;
        this.store = new PrefBoolean(this, "start_new_session", true);
        this.sessionTimeout = new PreferenceLong(this, "session_timeout", 1800000L);
        this.deepLinkRetrieved = new PrefBoolean(this, "deferred_link_retrieved", false);
        this.retryCount = new PreferenceLong(this, "deferred_link_retry_count", 0L);
    }

    /**
     * Synchronized so that two threads arriving first at once still open and cache one instance;
     * after that, the cached field is returned.
     */
    public final synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = appMeasurement.context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /** The stored consent in its compact form; 100 marks stored settings. */
    public final ConsentSettings getConsent() {
        // With nothing stored under the key, the default "G1" is parsed instead.
        return ConsentSettings.fromString(100, getPreferences().getString("consent_settings", "G1"));
    }

    public final void ensureReady() {
        appMeasurement.scheduler.checkOnThread();
    }
}
