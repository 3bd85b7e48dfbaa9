/*
 * Gives typed, final access to the views of a layout rooted in a RelativeLayout: two ImageViews,
 * two FrameLayouts and five TextViews besides the root. Nothing is looked up here; the caller
 * passes every view in, and getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RelativePanelBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imageView;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView bodyView;
    public final TextView footerView;
    public final TextView captionView;

    /**
     * The two FrameLayouts and the five TextViews share types, so swapping arguments compiles but
     * binds the wrong view; the call site must keep this exact order.
     */
    public RelativePanelBinding(RelativeLayout root, ImageView imageView, FrameLayout frameOne, FrameLayout frameTwo, ImageView iconView, TextView titleView, TextView subtitleView, TextView bodyView, TextView footerView, TextView captionView) {
        this.root = root;
        this.imageView = imageView;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.captionView = captionView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
