/*
 * Keeps ready references to a LinearLayout row that holds two images, a RelativeLayout container
 * and a RecyclerView list. The constructor stores the views the caller supplies and does no lookup
 * of its own, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerRowBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final RelativeLayout container;

   @NonNull
   public final ImageView badge;

   @NonNull
   public final RecyclerView list;

   /**
    * Icon and badge are both ImageViews, so swapping them compiles but binds each to the other's
    * field.
    */
   public RecyclerRowBinding(
         @NonNull LinearLayout rootView,
         @NonNull ImageView icon,
         @NonNull RelativeLayout container,
         @NonNull ImageView badge,
         @NonNull RecyclerView list
   ) {
      this.rootView = rootView; this.icon = icon; this.container = container;
      this.badge = badge; this.list = list;}

   @Override @NonNull public View getRoot() {return this.rootView;}
}
