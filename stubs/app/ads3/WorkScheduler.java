// Stand-in for the Google Mobile Ads SDK's work-manager binder interface (IWorkManagerUtil).
package app.ads3;

import app.dynamic.WrapperHandle;

public interface WorkScheduler {
    boolean scheduleWork(WrapperHandle contextWrapper, String workName, String workTag);

    void initialize(WrapperHandle contextWrapper);
}
