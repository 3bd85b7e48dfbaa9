// Stand-in for Google Play services' object-wrapper binder interface (IObjectWrapper) as a parameter type.
package wrappers;

import app.dynamic.WrapperHandle;

public interface WrappedObject extends WrapperHandle {
}
