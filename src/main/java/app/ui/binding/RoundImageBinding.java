/*
 * Holds the views of a ConstraintLayout-rooted layout, including a RoundView from the app's own
 * view package, as final public fields fixed at construction; getRoot returns the
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import top.zenrazo.proxy.view.RoundView;

public final class RoundImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView coverImage;
    public final RoundView avatar;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitle;
    public final TextView footer;

    /**
     * Three TextView parameters sit side by side, so the argument order alone decides which view
     * becomes titleView, subtitle or footer.
     */
    public RoundImageBinding(ConstraintLayout root, ImageView coverImage, RoundView avatar, ImageView icon, TextView titleView, TextView subtitle, TextView footer) {
        this.root = root;
        this.coverImage = coverImage;
        this.avatar = avatar;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
