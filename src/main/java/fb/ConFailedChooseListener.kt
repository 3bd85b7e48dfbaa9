/*
 * Click handler that opens ChooseVActivity through the activity's launcher, so the result goes to
 * whatever callback that launcher was registered with.
 */
package fb

import android.content.Intent
import android.view.View
import top.zenrazo.proxy.ui.ChooseVActivity
import top.zenrazo.proxy.ui.ConFailedActivity

class ConFailedChooseListener(private val activity: ConFailedActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(activity.self, ChooseVActivity::class.java)
        activity.launcher.launch(intent)
    }
}
