package app.lifecycle;

import app.core.Status;

/** Callback that receives a status. */
public interface ResultCallback {

  /**
   * Called with the result of the operation.
   *
   * @param status The status of the operation.
   */
  void onResult(Status status);
}
