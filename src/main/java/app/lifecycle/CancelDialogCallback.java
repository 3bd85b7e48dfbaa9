/*
 * Concrete cancel callback whose dialog and status cancel handlers both do nothing.
 */
package app.lifecycle;

import android.content.DialogInterface;

import app.core.Status;

public final class CancelDialogCallback extends CancelCallback {

  @Override
  public final void onCancel(DialogInterface dialog) {
  }

  @Override
  public final void handleCancel(Status status, int code) {
  }
}
