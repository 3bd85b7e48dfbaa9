// Stand-in for Google Play services' ObjectWrapper: a local binder holding one object, usable under every
// wrapper interface name of the ads code.
package dynamic;

import android.os.Binder;
import android.os.IBinder;

import app.dynamic.Wrapper;
import app.dynamic.WrapperHandle;
import app.remote.RemoteHandle;

public class WrappedObject<T> extends Binder
        implements Wrapper, RemoteHandle, wrappers.WrappedObject, wrappers.WrappedHandle {
    public final T value;

    public WrappedObject(T value) {
        this.value = value;
        attachInterface(this, WrapperHandle.DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The held object of a wrapper from this process (directly or through its binder). */
    public static Object unwrap(WrapperHandle handle) {
        if (handle == null) {
            return null;
        }
        if (handle instanceof WrappedObject) {
            return ((WrappedObject<?>) handle).value;
        }
        IBinder binder = handle.asBinder();
        if (binder instanceof WrappedObject) {
            return ((WrappedObject<?>) binder).value;
        }
        // Play services' ObjectWrapper first tries reading a local binder's single field by
        // reflection here.
        throw new IllegalArgumentException("Could not unwrap an object wrapper from another process");
    }
}
