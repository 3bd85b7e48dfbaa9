/*
 * Binder interface whose single method, notifyEvent, signals an event to whoever implements it.
 */
package app.ads2;

import android.os.IInterface;

public interface EventNotifier extends IInterface {
    void notifyEvent();
}
