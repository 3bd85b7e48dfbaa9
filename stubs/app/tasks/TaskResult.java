// Stand-in for Google Play services' Task as the failure callback reads it: the error it ended with.
package app.tasks;

public interface TaskResult {
    Exception getError();
}
