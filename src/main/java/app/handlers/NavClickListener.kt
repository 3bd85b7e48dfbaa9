/*
 * Action 0 opens the question screen from HomeActivity; any other code finishes a LocActivity.
 * target must be the type its action expects, or the cast throws.
 */
package app.handlers

import android.content.Intent
import android.view.View
import base.BaseActivity
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.ui.LocActivity
import top.zenrazo.proxy.ui.QuestionActivity

class NavClickListener(
    val target: BaseActivity<*>,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (action == 0) {
            // Open the question screen
            val activity = target as HomeActivity
            activity.startActivity(Intent(activity, QuestionActivity::class.java))
        } else {
            val act = target as LocActivity
            act.finish()
        }
    }
}
