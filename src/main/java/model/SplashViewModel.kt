package model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ads.BaseViewModel
import app.ads.CountryInfoTask
import app.ads.IpLookupTask

/**
 * The splash screen's view model: runs the IP/country lookup and reports through loadState once
 * the country is known.
 */
class SplashViewModel : BaseViewModel() {

    val tag: String = "SplashViewModel"

    val loadState = MutableLiveData<Boolean>()

    /** Runs task off the main thread; an exception hands over to errorTask. */
    fun load(task: IpLookupTask, errorTask: CountryInfoTask) {
        launchInScope({ task() }, { e -> errorTask(e) })
    }

    /** The country keys are written; the splash may go on. */
    fun updateCountry(context: Context) {
        // postValue is used because this may run off the main thread. Observers see only the
        // latest posted value.
        loadState.postValue(true)
    }
}
