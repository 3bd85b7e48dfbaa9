package app.ads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel: ViewModel() {

    /**
     * Runs block on the IO dispatcher; an Exception goes to onError, while other Throwables
     * are not caught here.
     */
    fun launchInScope(block: suspend CoroutineScope.() -> Unit, onError: suspend (Exception) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }


}
