/*
 * Binds a layout rooted in a ConstraintLayout that holds an ImageView and a SeekBar. inflate
 * creates the view tree, finds both children by id and hands them to the constructor, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import top.zenrazo.proxy.R;

public final class SeekBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final SeekBar seekBar;

    public SeekBarBinding(ConstraintLayout root, ImageView icon, SeekBar seekBar) {
        this.root = root;
        this.icon = icon;
        this.seekBar = seekBar;
    }

    /**
     * Inflates the splash layout detached from any parent and looks up each required child,
     * failing on the first absent one.
     */
    public static SeekBarBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.a_star, null, false);
        // missingId is always set to the id about to be searched, so the lookup that fails is the
        // one reported; if load_image is found but progress_bar is not, the message names
        // progress_bar.
        int missingId = R.id.load_image;
        // findChildViewById is generic, so the result needs no explicit cast here.
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.load_image);
        if (imageView != null) {
            missingId = R.id.progress_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(view, R.id.progress_bar);
            if (seekBar != null) {
                return new SeekBarBinding((ConstraintLayout) view, imageView, seekBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(missingId));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
