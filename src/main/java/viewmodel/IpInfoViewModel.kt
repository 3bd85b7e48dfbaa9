package viewmodel

import androidx.lifecycle.MutableLiveData
import app.ads.BaseViewModel
import app.ads.IpInfoTask
import top.zenrazo.proxy.entity.IpApiCom

/**
 * The location screen's view model: the lookup result arrives in ipInfoLiveData.
 */
class IpInfoViewModel : BaseViewModel() {

    /**
     * Holds nothing until a lookup succeeds, because the error handler never sets it.
     */
    val ipInfoLiveData = MutableLiveData<IpApiCom>()

    /** Runs task off the main thread; an exception hands over to errorHandler. */
    fun fetch(task: IpInfoTask, errorHandler: IpInfoErrorHandler) {
        launchInScope({ task() }, { e -> errorHandler(e) })
    }
}
