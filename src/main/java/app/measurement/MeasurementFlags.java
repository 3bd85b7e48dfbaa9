package app.measurement;

import java.util.List;

public final class MeasurementFlags {
    /** The flag registry, under the name the suppliers read to load this class. */
    public static final List<Flag> flags = ConfigHolder.flags;

    /** Upload limits of one event batch: total bytes, and events. */
    public static final Flag maxTotalSize = ConfigHolder.register("measurement.upload.max_batch_size", Integer.valueOf(65536), IntValueSupplier.INSTANCE);
    /**
     * Defaults to 1000 events and is read through FlagIntSupplier, unlike the size limit.
     */
    public static final Flag maxEventCount = ConfigHolder.register("measurement.upload.max_events_per_batch", Integer.valueOf(1000), FlagIntSupplier.INSTANCE);
}
