// Stand-in for the Google Mobile Ads SDK's deferred task run on the main thread.
package util;

public interface PendingTask {
    void execute();
}
