package actions

import android.view.View
import top.zenrazo.proxy.ui.LinkActivity

/**
 * Click actions of the in-app browser, chosen by kind: 2 is its back button, which closes it.
 */
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Other kinds do nothing; kind 2 casts target to LinkActivity, which throws otherwise.
        if (kind == 2) {
            val activity = target as LinkActivity
            activity.finish()
        }
    }
}
