// Stand-in for the ics-openvpn remote API callback interface
// de.blinkt.openvpn.api.IOpenVPNStatusCallback. Written from the app's calls.
package de.blinkt.openvpn.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOpenVPNStatusCallback extends IInterface {
    String DESCRIPTOR = "de.blinkt.openvpn.api.IOpenVPNStatusCallback";

    /** Called with the profile id, the state name, its message and the level name. */
    void newStatus(String uuid, String state, String message, String level) throws RemoteException;

    /**
     * Unlike generated AIDL stubs, remote calls never reach newStatus.
     */
    abstract class Stub extends Binder implements IOpenVPNStatusCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
