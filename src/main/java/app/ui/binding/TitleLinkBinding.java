/*
 * Keeps a ConstraintLayout root with an ImageView, a LinearLayout container and two TextViews as
 * final fields, all fixed by the constructor. titleText and linkText share a type, so callers must
 * pass them in the order of the parameter list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TitleLinkBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView linkText;

    public TitleLinkBinding(ConstraintLayout root, ImageView btnBack, LinearLayout container, TextView titleText, TextView linkText) {
        this.root = root;
        this.btnBack = btnBack;
        this.container = container;
        this.titleText = titleText;
        this.linkText = linkText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
