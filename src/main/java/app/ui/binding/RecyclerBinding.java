package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import b0.fafasdf_2;

/**
 * Holds an icon and a recycler view in a linear root.
 */
public final class RecyclerBinding implements fafasdf_2 {
    public final LinearLayout root;
    public final ImageView icon;
    public final RecyclerView recyclerView;

    public RecyclerBinding(LinearLayout root, ImageView icon, RecyclerView recyclerView) {
        this.root = root;
        this.icon = icon;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View fafasdf() {
        return this.root;
    }
}
