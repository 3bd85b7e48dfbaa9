/*
 * Wraps a ConstraintLayout root and a single TextView as final fields so callers reach the text
 * without a lookup; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;

    public TextOnlyBinding(ConstraintLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
