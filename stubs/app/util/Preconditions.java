// Stand-in for Google Play services' com.google.android.gms.common.internal.Preconditions under the
// name the app.lifecycle and app.ads2 fragments use: argument checks that throw on a bad value.
package app.util;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String checkNotEmpty(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }
}
