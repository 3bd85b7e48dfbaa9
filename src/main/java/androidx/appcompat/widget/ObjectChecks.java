package androidx.appcompat.widget;

import java.util.Objects;

/**
 * Argument checks.
 */
public final class ObjectChecks {

    /**
     * Not instantiable; only the static check is used.
     */
    private ObjectChecks() {
    }

    /** Throws NullPointerException when value is null. */
    public static void check(Object value) {
        Objects.requireNonNull(value);
    }
}
