// Stand-in for the ics-openvpn (OpenVPN for Android) remote API interface
// de.blinkt.openvpn.api.IOpenVPNAPIService, with the members this app's fork calls. Written from
// the app's calls.
package de.blinkt.openvpn.api;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOpenVPNAPIService extends IInterface {
    String DESCRIPTOR = "de.blinkt.openvpn.api.IOpenVPNAPIService";

    /** Returns the intent that asks the user for VPN permission, or null when it is granted. */
    Intent prepare(String packageName) throws RemoteException;

    /** Keeps a new profile with the given config and returns it with its id. */
    APIVpnProfile addNewVPNProfile(String name, String config, String packageName, boolean userEditable) throws RemoteException;

    /** Starts the kept profile with this id. */
    void startProfile(String profileUUID, int mode) throws RemoteException;

    void removeProfile(String profileUUID) throws RemoteException;

    void disconnect() throws RemoteException;

    /** Same as disconnect. */
    void stopVpn() throws RemoteException;

    void registerStatusCallback(IOpenVPNStatusCallback callback) throws RemoteException;

    void unregisterStatusCallback(IOpenVPNStatusCallback callback) throws RemoteException;

    /** In-process binder: the service and its clients share one process. */
    abstract class Stub extends Binder implements IOpenVPNAPIService {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IOpenVPNAPIService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder from another process gives null here, where a generated AIDL stub would
            // wrap it in a proxy.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return (IOpenVPNAPIService) local;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
