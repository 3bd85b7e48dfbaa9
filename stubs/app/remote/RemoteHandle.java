// Stand-in for Google Play services' object-wrapper binder interface (IObjectWrapper) under the name the
// banner delegate uses for the ad frame.
package app.remote;

import app.dynamic.WrapperHandle;

public interface RemoteHandle extends WrapperHandle {
}
