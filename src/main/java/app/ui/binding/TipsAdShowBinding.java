package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of tips_ad_show: btn_close (icon), tv_confirm (title), tv_free_time (subtitle) and
 * tv_remain_time (caption); all five views are fixed at construction and never
 * reassigned.
 */
public final class TipsAdShowBinding implements ViewBinding {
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

   public TipsAdShowBinding(
         @NonNull ConstraintLayout rootView,
         @NonNull ImageView icon,
         @NonNull TextView title,
         @NonNull TextView subtitle,
         @NonNull TextView caption
   ) {
      this.rootView = rootView; this.icon = icon; this.title = title;
      this.subtitle = subtitle; this.caption = caption;}

   /**
    * The root is the constraint layout given to the constructor, not any child view.
    */
   @Override @NonNull public View getRoot() {return this.rootView;}
}
