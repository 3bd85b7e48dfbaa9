// Stand-in for Google Play services' ObjectWrapper under the name the ad-manager creators use.
package app.remote;

import dynamic.WrappedObject;

public class RemoteWrapper<T> extends WrappedObject<T> {
    public RemoteWrapper(T value) {
        super(value);
    }

    public static Object unwrap(RemoteHandle handle) {
        return WrappedObject.unwrap(handle);
    }
}
