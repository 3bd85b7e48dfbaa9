// Stand-in for the Android Support Library class of this name, which SmartRefreshLayout
// (io.github.scwang90:refresh-layout-kernel, built against the Support Library) refers to; the app
// runs on AndroidX, so this forwards to the AndroidX class.
package android.support.design.widget;

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    /**
     * Lacks the library's AttributeSet constructor, so XML cannot inflate this class.
     */
    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener)
                (appBarLayout, verticalOffset) -> listener.onOffsetChanged(this, verticalOffset));
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
