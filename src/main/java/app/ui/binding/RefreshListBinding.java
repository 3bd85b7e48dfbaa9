/*
 * Keeps typed references to a list layout's views: the LinearLayout root, two ImageViews, a
 * FrameLayout, a RecyclerView and a SmartRefreshLayout, all set once by the constructor. getRoot
 * exposes only the root, and the other views are read from the public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView header;
    public final ImageView footer;
    public final FrameLayout container;
    public final RecyclerView recycler;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stores the arguments in order with no checks.
     */
    public RefreshListBinding(LinearLayout root, ImageView header, ImageView footer, FrameLayout container, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.header = header;
        this.footer = footer;
        this.container = container;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
