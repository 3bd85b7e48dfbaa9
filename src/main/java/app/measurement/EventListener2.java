package app.measurement;

import android.os.Bundle;

public interface EventListener2 {
  /**
   * Receives one event together with its timestamp, parameter bundle and names.
   */
  void onEvent(long timestamp, Bundle bundle, String name, String eventName);
}
