package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b0.fafasdf_2;

/**
 * Holds an icon and label row.
 */
public final class TextRowBinding implements fafasdf_2 {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;

    public TextRowBinding(LinearLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override // b0.fafasdf_2
    public final View fafasdf() {
        return this.root;
    }
}
