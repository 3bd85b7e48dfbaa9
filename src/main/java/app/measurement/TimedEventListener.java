/*
 * Callback taking an event's timestamp, parameters, origin and name.
 */
package app.measurement;

import android.os.Bundle;

public interface TimedEventListener {
  void onEvent(long timestamp, Bundle params, String origin, String name);
}
