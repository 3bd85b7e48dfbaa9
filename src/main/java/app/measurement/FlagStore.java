package app.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Flag values as one app sees them: a value from that app's remote config wins over the flag's
 * own value.
 */
public final class FlagStore {
    public final AppMeasurement appComponents;
    /** Remote config values per app id, by flag name. */
    public final Map<String, Map<String, String>> appValues = new ConcurrentHashMap<>();
    public boolean overridden;

    public FlagStore(AppMeasurement appComponents) {
        this.appComponents = appComponents;
    }

    /** A null appId reads the flag alone; "1" and "true" in an app's config mean enabled. */
    public final boolean isEnabled(String appId, Flag flag) {
        if (appId != null) {
            Map<String, String> values = appValues.get(appId);
            String value = values == null ? null : values.get(flag.name);
            if (value != null) {
                // Anything but "1" or a case-insensitive "true" reads as disabled, so "yes" and
                // "0" both give false.
                return "1".equals(value) || Boolean.parseBoolean(value);
            }
        }
        // The cast expects a Boolean value for the flag; any other type throws ClassCastException.
        return ((Boolean) flag.resolveValue(null)).booleanValue();
    }

    public final boolean getFlag(String appId, Flag flag) {
        return isEnabled(appId, flag);
    }

    public final boolean isOverridden() {
        return overridden;
    }

    /** For the deferred deep link (ads3/AdTask): a long flag, with an app's own value first. */
    public final long getLong(String appId, Flag flag) {
        if (appId != null) {
            Map<String, String> values = appValues.get(appId);
            String value = values == null ? null : values.get(flag.name);
            if (value != null) {
                try {
                    return Long.parseLong(value);
                } catch (NumberFormatException e) {
                    // An unreadable app value falls back to the flag's own value.
                }
            }
        }
        // The cast expects a Long value for the flag; an Integer or other type throws
        // ClassCastException.
        return ((Long) flag.resolveValue(null)).longValue();
    }

    /** A boolean from the app's manifest meta-data, or null when the key is not there. */
    public final Boolean getBooleanOrNull(String key) {
        try {
            // The manifest is read again on every call; nothing here keeps the result.
            android.content.pm.ApplicationInfo info = appComponents.context.getPackageManager()
                    .getApplicationInfo(appComponents.context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            // Checking for the key first keeps a missing key from reading as false.
            if (info.metaData == null || !info.metaData.containsKey(key)) {
                return null;
            }
            return info.metaData.getBoolean(key);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** A debug setting read from the system properties; empty when unset. */
    public final String getString(String key) {
        return System.getProperty(key, "");
    }

    /** Drops the per-app values so that they are read again. */
    public final void refresh() {
        // Only this map is emptied; MeasurementCache.applyConfig puts an app's values back.
        appValues.clear();
    }
}
