// Stand-in for Google Play services' object wrapper (ObjectWrapper) as the interface name that the ads code
// passes to binder calls, with its unwrap.
package app.dynamic;

public interface Wrapper extends WrapperHandle {
    /** The object a local wrapper holds; a wrapper from another process cannot be opened here. */
    static Object unwrap(WrapperHandle handle) {
        return dynamic.WrappedObject.unwrap(handle);
    }
}
