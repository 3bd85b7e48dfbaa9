/*
 * Dialog click handler that, whichever button was pressed, opens a fixed support help page through
 * the intent launcher, using the preview dialog's context.
 */
package app.ads3;

import android.content.DialogInterface;
import android.net.Uri;

import app.core.AppHolder;

public final class SupportLinkClickListener implements DialogInterface.OnClickListener {

   public final PreviewDialog host;

   public SupportLinkClickListener(PreviewDialog host) {
      this.host = host;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      IntentLauncher launcher = AppHolder.instance.intentLauncher;
      Uri uri = Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push");
      IntentLauncher.launchUri(this.host.context, uri);
   }
}
