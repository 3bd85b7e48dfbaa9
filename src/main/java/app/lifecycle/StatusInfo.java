package app.lifecycle;

import app.core.Status;
import app.util.Preconditions;

/** A status together with an int code. */
public final class StatusInfo {

  public final Status status;

  public final int code;

  /**
   * A null status is rejected at construction; the code may be any int.
   */
  public StatusInfo(Status status, int code) {
    Preconditions.checkNotNull(status);
    this.status = status;
    this.code = code;
  }
}
