package app.handlers

import android.util.Log
import android.view.View
import app.dialog.VpCommentDialog
import app.util.AppUtils
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.ui.AppProxyActiivty
import top.zenrazo.proxy.ui.MineActivty

// kind selects which target this shared listener acts on
class AddTimeClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as HomeActivity
                Log.d(activity.logTag, "initListener: imageAdd120")
                // The bonus minutes are passed as the reward; nothing runs after loading finishes.
                activity.loadAdWithDialog(
                    "Loading...",
                    AppUtils.bonusMinutes.toLong(),
                    NoopUnitAction
                )
            }

            1 -> {
                val dialog = target as VpCommentDialog
                dialog.dismiss()
            }

            2 -> {
                // Kinds 2 and above only close their screen.
                val activity = target as AppProxyActiivty
                activity.finish()
            }

            else -> {
                val activity = target as MineActivty
                activity.finish()
            }
        }
    }
}
