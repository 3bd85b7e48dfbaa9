package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import b0.fafasdf_2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of the main drawer screen, including two Lottie views for loading and empty
 * states and a second drawer layout.
 */
public final class DrawerMainBinding implements fafasdf_2 {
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
     * Arguments are stored in order; a swapped TextView or ImageView argument would still compile,
     * so keep the order matched to callers.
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

    @Override
    public final View fafasdf() {
        return this.root;
    }
}
