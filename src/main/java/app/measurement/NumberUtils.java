package app.measurement;

import java.util.regex.Pattern;

public final class NumberUtils {
    /**
     * Matches "1", "-1.", ".5" and "2e10"; rejects ".", "e5" and any surrounding whitespace.
     */
    public static final Pattern NUMBER = Pattern.compile("[+-]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][+-]?[0-9]+)?");

    /** A decimal number, optionally signed and with an exponent; null and empty are not. */
    public static boolean isNumeric(String value) {
        return value != null && NUMBER.matcher(value).matches();
    }
}
