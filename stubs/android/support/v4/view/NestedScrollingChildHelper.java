// Stand-in for the Android Support Library class of this name, which SmartRefreshLayout
// (io.github.scwang90:refresh-layout-kernel, built against the Support Library) refers to; the app
// runs on AndroidX, so this forwards to the AndroidX class.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
