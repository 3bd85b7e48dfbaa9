// Stand-in for the Android Support Library class of this name, which SmartRefreshLayout
// (io.github.scwang90:refresh-layout-kernel, built against the Support Library) refers to; the app
// runs on AndroidX, so this forwards to the AndroidX class.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    /**
     * Lacks the library's AttributeSet constructor used for XML inflation.
     */
    public ViewPager(Context context) {
        super(context);
    }
}
