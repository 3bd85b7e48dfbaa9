package strings;

/**
 * String building shared by several callers.
 */
public final class StringUtil {

    /**
     * No instances; static helpers only.
     */
    private StringUtil() {
    }

    public static String concat(String first, String second) {
        // A null argument appears as the text "null" in the result.
        return first + second;
    }
}
