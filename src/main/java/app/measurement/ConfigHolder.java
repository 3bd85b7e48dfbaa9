package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The registry of every measurement flag; Flag refreshes the cache of all flags listed here.
 */
public final class ConfigHolder {
    /**
     * Each add is synchronized, but iterating needs the caller to hold the list's lock.
     */
    public static final List<Flag> flags = Collections.synchronizedList(new ArrayList<Flag>());
    /** The same registry, under the names the suppliers read to load this class. */
    public static final List<Flag> keys = flags;
    public static final List<Flag> values = flags;
    public static final List<Flag> configs = flags;

    /**
     * These register in declaration order at class load, after the list fields above are set.
     */
    public static final Flag RESUME_SESSION_FLAG = register("measurement.session.reset_on_resume", Boolean.FALSE, FlagBooleanSupplier.INSTANCE);
    public static final Flag CONDITIONAL_DISPATCH = register("measurement.consent.notify_listeners", Boolean.FALSE, ServiceValueSupplier.INSTANCE);
    public static final Flag ADID_CHECK = register("measurement.adid.consent_check", Boolean.FALSE, ConfigValueSupplier.INSTANCE);
    public static final Flag RETRY_INTERVAL = register("measurement.adid.cache_interval", Long.valueOf(3600000L), FlagLongSupplier.INSTANCE);

    static Flag register(String name, Object defaultValue, ValueSupplier2 supplier) {
        // The default fills both value slots of the new flag.
        Flag flag = new Flag(name, defaultValue, defaultValue, supplier);
        flags.add(flag);
        return flag;
    }
}
