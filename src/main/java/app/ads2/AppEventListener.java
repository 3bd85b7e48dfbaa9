/*
 * An IInterface through which an event made of a key and a value string is delivered.
 */
package app.ads2;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
    void onAppEvent(String key, String value);
}
