// Stand-in for the Google Mobile Ads SDK's background work item run by ActionRunnable kind 0.
package app.ads3;

public interface WorkerTask {
    void execute();
}
