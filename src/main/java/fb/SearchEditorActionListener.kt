/*
 * Keyboard action handler that runs the activity's search when the search action is pressed.
 */
package fb

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import top.zenrazo.proxy.ui.SearchActivity

class SearchEditorActionListener(
    private val activity: SearchActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        exampleTextView: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // True only for the search action, which marks it handled; other actions are left to
        // default handling.
        val isActionClicked: Boolean = if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search()
            true
        } else {
            false
        }
        return isActionClicked
    }
}
