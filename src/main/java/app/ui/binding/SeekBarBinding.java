package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import b0.fafasdf_2;

/**
 * Holds an icon and a seek bar under a constraint root.
 */
public final class SeekBarBinding implements fafasdf_2 {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final SeekBar seekBar;

    public SeekBarBinding(ConstraintLayout root, ImageView icon, SeekBar seekBar) {
        this.root = root;
        this.icon = icon;
        this.seekBar = seekBar;
    }

    @Override // b0.fafasdf_2
    public final View fafasdf() {
        return this.root;
    }
}
