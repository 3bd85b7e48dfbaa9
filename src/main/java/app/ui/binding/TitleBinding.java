/*
 * Wraps a ConstraintLayout root and one TextView; callers reach the text through titleView and the
 * whole layout through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleView;

    public TitleBinding(ConstraintLayout root, TextView titleView) {
        this.root = root;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
