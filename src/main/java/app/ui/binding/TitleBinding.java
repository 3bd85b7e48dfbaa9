package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b0.fafasdf_2;

/**
 * Holds a single title view under a constraint root.
 */
public final class TitleBinding implements fafasdf_2 {
    public final ConstraintLayout root;
    public final TextView titleView;

    public TitleBinding(ConstraintLayout root, TextView titleView) {
        this.root = root;
        this.titleView = titleView;
    }

    @Override
    public final View fafasdf() {
        return this.root;
    }
}
