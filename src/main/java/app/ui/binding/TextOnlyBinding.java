package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b0.fafasdf_2;

/**
 * Holds one text view under a constraint root.
 */
public final class TextOnlyBinding implements fafasdf_2 {
    public final ConstraintLayout root;
    public final TextView textView;

    public TextOnlyBinding(ConstraintLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override // b0.fafasdf_2
    public final View fafasdf() {
        return this.root;
    }
}
