package config;

/**
 * Shared default values.
 */
public final class Defaults {
    /** Stands for "no value" where a value is required; compared by identity. */
    public static final Object EMPTY = new Object();

    /**
     * No instances; the class only holds constants.
     */
    private Defaults() {
    }
}
