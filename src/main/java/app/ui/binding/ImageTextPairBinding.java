/*
 * Keeps ready references to an icon and two text views, title and subtitle, under a
 * ConstraintLayout root. The constructor stores the views it is given, and getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextPairBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView title;

   @NonNull
   public final TextView subtitle;

   /**
    * Title and subtitle have the same type, so only their position tells them apart.
    */
   public ImageTextPairBinding(
         @NonNull ConstraintLayout rootView,
         @NonNull ImageView icon,
         @NonNull TextView title,
         @NonNull TextView subtitle
   ) {
      this.rootView = rootView; this.icon = icon; this.title = title;
      this.subtitle = subtitle;}

   @Override @NonNull public View getRoot() {return this.rootView;}
}
