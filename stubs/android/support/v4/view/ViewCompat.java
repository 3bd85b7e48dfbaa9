// Stand-in for the Android Support Library class of this name, which SmartRefreshLayout
// (io.github.scwang90:refresh-layout-kernel, built against the Support Library) refers to; the app
// runs on AndroidX, so this forwards to the AndroidX class.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
