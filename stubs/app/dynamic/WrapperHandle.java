// Stand-in for Google Play services' object-wrapper binder interface (IObjectWrapper); the other wrapper
// names of the ads code extend it, and dynamic.WrappedObject implements them all.
package app.dynamic;

import android.os.IInterface;

public interface WrapperHandle extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
