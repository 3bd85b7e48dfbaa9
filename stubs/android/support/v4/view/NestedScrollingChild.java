// Stand-in for the Android Support Library class of this name, which SmartRefreshLayout
// (io.github.scwang90:refresh-layout-kernel, built against the Support Library) refers to; the app
// runs on AndroidX, so this forwards to the AndroidX class.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
