/*
 * Stores three ImageViews and a title TextView under a ConstraintLayout root as final public
 * fields, each assigned once in the constructor. The images share a type, so the constructor's
 * argument order alone decides which view becomes imageOne, imageTwo or imageThree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ThreeImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final TextView titleText;

    public ThreeImageBinding(ConstraintLayout root, ImageView imageOne, ImageView imageTwo, ImageView imageThree, TextView titleText) {
        this.root = root;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
