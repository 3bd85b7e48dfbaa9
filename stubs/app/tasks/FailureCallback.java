// Stand-in for Google Play services' failure-completion listener of a Task: the listener, swappable under
// its lock.
package app.tasks;

public class FailureCallback {
    public final Object lock = new Object();
    public FailureListener listener;

    public FailureCallback(FailureListener listener) {
        this.listener = listener;
    }
}
