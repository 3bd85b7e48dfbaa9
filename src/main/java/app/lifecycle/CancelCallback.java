package app.lifecycle;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import app.core.Status;

/** Lifecycle callback that also listens for dialog cancellation. */
public abstract class CancelCallback extends LifecycleCallback
    implements DialogInterface.OnCancelListener {

  /**
   * Receives a status together with an int code, as StatusInfo pairs them.
   */
  public abstract void handleCancel(Status status, int code);
}
