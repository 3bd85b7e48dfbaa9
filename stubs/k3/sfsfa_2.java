// Stand-in for Google Play services' Preconditions.checkNotEmpty (renamed k3.sfsfa_2).
package k3;

import android.text.TextUtils;

public final class sfsfa_2 {
    private sfsfa_2() {
    }

    public static String gdgdf(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }
}
