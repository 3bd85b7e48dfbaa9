package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Search row: icon, editable input, badge and results list under one linear layout root, all fixed
 * at construction.
 */
public final class SearchBarBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final EditText input;

   @NonNull
   public final ImageView badge;

   @NonNull
   public final RecyclerView list;

   public SearchBarBinding(
         @NonNull LinearLayout rootView,
         @NonNull ImageView icon,
         @NonNull EditText input,
         @NonNull ImageView badge,
         @NonNull RecyclerView list
   ) {
      this.rootView = rootView; this.icon = icon; this.input = input;
      this.badge = badge; this.list = list;}

   /**
    * Returns the linear layout root given to the constructor.
    */
   @Override @NonNull public View getRoot() {return this.rootView;}
}
