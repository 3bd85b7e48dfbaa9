// Stand-in for Google Play services' object-wrapper binder interface (IObjectWrapper, renamed q3.fafasdf_2).
package q3;

import app.dynamic.WrapperHandle;

public interface fafasdf_2 extends WrapperHandle {
}
