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
                return "1".equals(value) || Boolean.parseBoolean(value);
            }
        }
        return ((Boolean) flag.resolveValue(null)).booleanValue();
    }

    public final boolean getFlag(String appId, Flag flag) {
        return isEnabled(appId, flag);
    }

    public final boolean isOverridden() {
        return overridden;
    }
}
