// Stand-in for Play services' Objects helper under a renamed package (not served).
package common;

public final class ObjectUtils {
    public static boolean equal(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }
}
