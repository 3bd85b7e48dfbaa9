/*
 * Keeps ready references to an icon and three text views under a ConstraintLayout root. The caller
 * finds each child and passes it to the constructor, and getRoot returns the root for attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView title;

   @NonNull
   public final TextView subtitle;

   @NonNull
   public final TextView caption;

   /**
    * Title, subtitle and caption share one type, so passing them in the wrong order still compiles
    * but binds the texts to the wrong fields.
    */
   public IconTextBinding(
         @NonNull ConstraintLayout rootView,
         @NonNull ImageView icon,
         @NonNull TextView title,
         @NonNull TextView subtitle,
         @NonNull TextView caption
   ) {
      this.rootView = rootView; this.icon = icon; this.title = title;
      this.subtitle = subtitle; this.caption = caption;}

   @Override @NonNull public View getRoot() {return this.rootView;}
}
