/*
 * Holds direct references to the views of one detail layout so callers reach them as fields
 * instead of repeated lookups; every field is set once by the constructor and getRoot hands back
 * the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DetailPanelBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imageCover;
    public final ConstraintLayout infoPanel;
    public final FrameLayout frame;
    public final ImageView badge;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView descView;

    /**
     * Takes views that have already been found; nothing here checks them for null, so whoever
     * builds the binding must supply each one.
     */
    public DetailPanelBinding(LinearLayout root, ImageView imageCover, ConstraintLayout infoPanel, FrameLayout frame, ImageView badge, TextView titleView, TextView subtitleView, TextView priceView, TextView descView) {
        this.root = root;
        this.imageCover = imageCover;
        this.infoPanel = infoPanel;
        this.frame = frame;
        this.badge = badge;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.descView = descView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
