package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of show_intad_dialog: tv_add_time (title), tv_free_time (subtitle) and tv_got_it
 * (caption); every field is final and set once, so a binding always
 * points at the same views as its root.
 */
public final class IntAdShowBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final TextView title;

   @NonNull
   public final TextView subtitle;

   @NonNull
   public final TextView caption;

   public IntAdShowBinding(
         @NonNull ConstraintLayout rootView,
         @NonNull TextView title,
         @NonNull TextView subtitle,
         @NonNull TextView caption
   ) {
      this.rootView = rootView; this.title = title; this.subtitle = subtitle;
      this.caption = caption;}

   /**
    * Returns the constraint layout passed in, which is the view a caller attaches or inflates
    * into.
    */
   @Override @NonNull public View getRoot() {return this.rootView;}
}
