package app.measurement;

import java.util.List;

/**
 * Holds no state of its own; its list is the very object ConfigHolder holds.
 */
public final class ConfigFlags {
    /** The flag registry, under the name the suppliers read to load this class. */
    public static final List<Flag> flags = ConfigHolder.flags;
}
