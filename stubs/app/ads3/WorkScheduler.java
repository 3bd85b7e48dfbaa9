// Stand-in for the Google Mobile Ads SDK's work-manager binder interface (IWorkManagerUtil).
package app.ads3;

public interface WorkScheduler {
    boolean scheduleWork(q3.fafasdf_2 contextWrapper, String workName, String workTag);

    void initialize(q3.fafasdf_2 contextWrapper);
}
