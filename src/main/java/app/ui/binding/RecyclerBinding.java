/*
 * Groups a layout's LinearLayout root with its ImageView and RecyclerView as final fields set by
 * the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final RecyclerView recyclerView;

    public RecyclerBinding(LinearLayout root, ImageView icon, RecyclerView recyclerView) {
        this.root = root;
        this.icon = icon;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
