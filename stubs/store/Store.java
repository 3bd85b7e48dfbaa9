// Stand-in for the unidentified library interface store.Store and its nested Creator that
// app/binding/BindingFactory names; nothing in the app reaches them, so they carry no members.
package store;

public interface Store {
    interface Creator {
    }
}
