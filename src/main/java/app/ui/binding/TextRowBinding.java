/*
 * Holds a LinearLayout root with one ImageView and one TextView as final fields; getRoot returns
 * that root, and the icon and label are read from the public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;

    public TextRowBinding(LinearLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
