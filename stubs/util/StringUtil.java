// Stand-in for Play services' string helper under a renamed package (not served).
package util;

public final class StringUtil {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
