package callbacks

import kotlin.jvm.internal.Ref
import top.zenrazo.proxy.entity.IpApiCom
import viewmodel.IpInfoViewModel

/**
 * Hands a lookup result to the location screen's view model (kind 4); runs on the main thread.
 */
class IpInfoRunnable(
    private val store: IpInfoViewModel,
    private val kind: Int,
    private val result: Ref.ObjectRef<IpApiCom>
) : Runnable {

    override fun run() {
        // LiveData.setValue must be called on the main thread. The element is read when this runs.
        store.ipInfoLiveData.value = result.element
    }
}
