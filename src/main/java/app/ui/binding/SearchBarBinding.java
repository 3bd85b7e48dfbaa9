/*
 * Connects the search screen's layout to typed fields for a back icon, a text input, a search icon
 * and a result list. A caller either builds an instance from views it already holds or calls
 * inflate. That method creates the layout, finds the four children in a fixed order, and returns a
 * binding only when all four exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.zenrazo.proxy.R;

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

   @Override @NonNull public View getRoot() {return this.rootView;}

   /**
    * Inflates the search layout detached from any parent and looks up each required child,
    * failing on the first absent one.
    */
   @NonNull
   public static SearchBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
      // Passing no parent with attachToRoot false returns the new tree unattached, so the caller
      // must add getRoot to a container itself.
      View view = layoutInflater.inflate(R.layout.a_search, null, false);
      // missingId always holds the id currently being looked up. For example, if back and input
      // are found but iv_search is absent, the loop stops with missingId equal to iv_search, and
      // that name goes into the error.
      int missingId = R.id.btn_back;
      ImageView icon = ViewBindings.findChildViewById(view, R.id.btn_back);
      if (icon != null) {
         missingId = R.id.et_input;
         EditText input = ViewBindings.findChildViewById(view, R.id.et_input);
         if (input != null) {
            missingId = R.id.iv_search;
            ImageView badge = ViewBindings.findChildViewById(view, R.id.iv_search);
            if (badge != null) {
               missingId = R.id.rv_list;
               RecyclerView list = ViewBindings.findChildViewById(view, R.id.rv_list);
               if (list != null) {
                  // The layout's root must be a LinearLayout, or this cast throws
                  // ClassCastException even though every child was found.
                  return new SearchBarBinding((LinearLayout) view, icon, input, badge, list);
               }
            }
         }
      }
      // getResourceName turns the numeric id into its package, type and entry name, so the error
      // names the absent view in readable form.
      throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(missingId)));
   }
}
