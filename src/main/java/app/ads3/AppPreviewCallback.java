/*
 * Listener for ad request results that shows the result's response id as a message through
 * PreviewManager, using the stored context. A null result is ignored.
 */
package app.ads3;

import android.content.Context;

import app.ads2.InspectorClosedListenerStub;
import app.ads2.ResponseInfoParcelable;

public final class AppPreviewCallback extends InspectorClosedListenerStub {

   public final Context context;
   public final PreviewManager manager;

   public AppPreviewCallback(PreviewManager manager, Context context) {
      this.manager = manager;
      this.context = context;
   }

   @Override
   public final void onAdRequestResult(ResponseInfoParcelable parcelable) {
      if (parcelable != null) {
         this.manager.getClass();
         PreviewManager.showMessage(this.context, parcelable.responseId, true, true);
      }
   }

}
