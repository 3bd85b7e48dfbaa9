/*
 * Keeps ready references to a row's icon, title and FrameLayout, under a LinearLayout root. The
 * caller supplies every view to the constructor, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameRowBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView title;

   @NonNull
   public final FrameLayout frame;

   /**
    * The argument order differs from the field order: the frame comes first and the LinearLayout
    * root comes third, so a caller must pass the root in the third position.
    */
   public FrameRowBinding(
         @NonNull FrameLayout frame,
         @NonNull ImageView icon,
         @NonNull LinearLayout rootView,
         @NonNull TextView title
   ) {
      this.rootView = rootView; this.icon = icon; this.title = title;
      this.frame = frame;}

   @Override @NonNull public View getRoot() {return this.rootView;}
}
