package app.measurement;

import java.util.List;

public final class FeatureFlags {
    /** The flag registry, under the names the suppliers read to load this class. */
    public static final List<Flag> flags = ConfigHolder.flags;
    /**
     * Same list as flags, under the other names the suppliers read.
     */
    public static final List<Flag> ALL_FLAGS = ConfigHolder.flags;
    public static final List<Flag> values = ConfigHolder.flags;

    /**
     * Both flags default to false.
     */
    public static final Flag EVENT_TIME_DEDUPE = ConfigHolder.register("measurement.audience.dedupe_event_times", Boolean.FALSE, FlagsSupplier.INSTANCE);
    public static final Flag hideUnqualifiedClassNames = ConfigHolder.register("measurement.log.hide_unqualified_class_names", Boolean.FALSE, ProtoSupplier.INSTANCE);
}
