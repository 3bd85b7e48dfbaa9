/*
 * Keeps ready references to the four views of an ad row, namely the icon, an AdStarView and a
 * subtitle text, under a ConstraintLayout root. The caller finds each view itself and passes it to
 * the constructor, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import top.zenrazo.proxy.view.AdStarView;

public final class AdRowBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final AdStarView adView;

   @NonNull
   public final TextView subtitle;

   public AdRowBinding(
         @NonNull ConstraintLayout rootView,
         @NonNull ImageView icon,
         @NonNull AdStarView adView,
         @NonNull TextView subtitle
   ) {
      this.rootView = rootView; this.icon = icon; this.adView = adView;
      this.subtitle = subtitle;}

   /**
    * The root is the one view a caller attaches to a parent or hands to a list row.
    */
   @Override @NonNull public View getRoot() {return this.rootView;}
}
