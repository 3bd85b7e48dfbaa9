// Stand-in for Google Play services' Preconditions (checkNotNull, checkState with a message).
package app.common;

public final class Checks {
    private Checks() {
    }

    public static <T> T notNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static void state(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
