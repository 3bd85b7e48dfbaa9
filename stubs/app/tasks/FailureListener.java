// Stand-in for Google Play services' OnFailureListener (Tasks API).
package app.tasks;

public interface FailureListener {
    void onError(Exception error);
}
