/*
 * Binds the home layout's views. inflate builds the tree, resolves each of twenty-four children by
 * id through required, and passes them by position to the constructor, which gives callers one
 * final, typed field per view. getRoot returns the DrawerLayout root. The binding holds only
 * references, so reading a field costs no lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import top.zenrazo.proxy.R;

public final class DrawerMainBinding implements ViewBinding {
    public final DrawerLayout root;
    public final LottieAnimationView loadingView;
    public final LottieAnimationView emptyView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout navHeader;
    public final ImageView menuIcon;
    public final ImageView searchIcon;
    public final TextView searchHint;
    public final TextView countText;
    public final TextView timeText;
    public final ImageView avatarImage;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final ConstraintLayout contentLayout;
    public final FrameLayout fragmentContainer;
    public final ImageView shareIcon;
    public final ImageView likeIcon;
    public final TextView likeCount;
    public final ImageView commentIcon;
    public final ImageView moreIcon;
    public final DrawerLayout drawerRight;
    public final TextView drawerTitle;
    public final TextView drawerSubtitle;
    public final TextView drawerFooter;
    public final TextView drawerNote;

    /**
     * Assignment is purely positional, so the argument order in inflate must match this parameter
     * list exactly; many neighbouring parameters share a type, so a swap would still compile but
     * bind the wrong view to a field.
     */
    public DrawerMainBinding(DrawerLayout root, LottieAnimationView loadingView, LottieAnimationView emptyView, TextView titleText, TextView subtitleText, LinearLayout navHeader, ImageView menuIcon, ImageView searchIcon, TextView searchHint, TextView countText, TextView timeText, ImageView avatarImage, ImageView statusIcon, TextView statusText, ConstraintLayout contentLayout, FrameLayout fragmentContainer, ImageView shareIcon, ImageView likeIcon, TextView likeCount, ImageView commentIcon, ImageView moreIcon, DrawerLayout drawerRight, TextView drawerTitle, TextView drawerSubtitle, TextView drawerFooter, TextView drawerNote) {
        this.root = root;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.navHeader = navHeader;
        this.menuIcon = menuIcon;
        this.searchIcon = searchIcon;
        this.searchHint = searchHint;
        this.countText = countText;
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.shareIcon = shareIcon;
        this.likeIcon = likeIcon;
        this.likeCount = likeCount;
        this.commentIcon = commentIcon;
        this.moreIcon = moreIcon;
        this.drawerRight = drawerRight;
        this.drawerTitle = drawerTitle;
        this.drawerSubtitle = drawerSubtitle;
        this.drawerFooter = drawerFooter;
        this.drawerNote = drawerNote;
    }

    /**
     * Inflates the home layout detached from any parent; the views are looked up in id order and
     * the first absent one is named in the error. The root drawer is also the drawer field.
     */
    public static DrawerMainBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, and
        // that root's layout_ attributes are not applied to any container at this point.
        View view = layoutInflater.inflate(R.layout.activity_home, null, false);
        // The cast assumes the layout's root element is a DrawerLayout; any other root type fails
        // here with ClassCastException before any child is looked up.
        DrawerLayout root = (DrawerLayout) view;
        // Each cast must match the view class declared in the layout, or a ClassCastException is
        // thrown instead of the missing-view error.
        return new DrawerMainBinding(root,
                (LottieAnimationView) required(view, R.id.anim),
                (LottieAnimationView) required(view, R.id.anim_f_guide),
                (TextView) required(view, R.id.btn_faq),
                (TextView) required(view, R.id.btn_feedback),
                (LinearLayout) required(view, R.id.btn_item_vp),
                (ImageView) required(view, R.id.btn_list_tool),
                (ImageView) required(view, R.id.btn_location),
                (TextView) required(view, R.id.btn_pp),
                (TextView) required(view, R.id.btn_proxy),
                (TextView) required(view, R.id.btn_rate),
                (ImageView) required(view, R.id.btn_search),
                (ImageView) required(view, R.id.btn_speed_test),
                (TextView) required(view, R.id.btn_tell),
                (ConstraintLayout) required(view, R.id.cl_add_time),
                (FrameLayout) required(view, R.id.fl_native),
                (ImageView) required(view, R.id.image_add_120),
                (ImageView) required(view, R.id.image_add_90),
                (TextView) required(view, R.id.inter_ad_time),
                (ImageView) required(view, R.id.iv_star_vp),
                (ImageView) required(view, R.id.iv_top_country),
                root,
                (TextView) required(view, R.id.rewarde_ad_time),
                (TextView) required(view, R.id.tv_country_name),
                (TextView) required(view, R.id.tv_time),
                (TextView) required(view, R.id.tv_version));
    }

    /**
     * Searches the descendants of root for id and returns the match uncast, leaving the cast to
     * the caller. A miss throws NullPointerException whose message ends with the id's full name in
     * the package:type/entry form that getResourceName returns.
     */
    private static View required(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        // Failing here rather than returning null means inflate cannot build a binding that holds
        // an absent view.
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
