/*
 * Gives typed, final access to the fourteen views of a layout whose root is a NestedScrollView,
 * among them three ConstraintLayouts, a FrameLayout, four ImageViews and five TextViews. Nothing
 * is looked up here; the caller supplies each view, and getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollContentBinding implements ViewBinding {
    public final NestedScrollView root;
    public final ImageView topImage;
    public final ConstraintLayout sectionOne;
    public final ConstraintLayout sectionTwo;
    public final FrameLayout frame;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ConstraintLayout sectionThree;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;

    /**
     * Assignment is positional and unchecked. sectionThree comes after the three icons in the
     * parameter list, not beside the other two sections, so callers must follow this exact order.
     */
    public ScrollContentBinding(NestedScrollView root, ImageView topImage, ConstraintLayout sectionOne, ConstraintLayout sectionTwo, FrameLayout frame, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ConstraintLayout sectionThree, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
        this.root = root;
        this.topImage = topImage;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.frame = frame;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.sectionThree = sectionThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
