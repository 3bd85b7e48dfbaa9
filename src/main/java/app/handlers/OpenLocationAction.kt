package app.handlers

import android.content.Intent
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.ui.LocActivity

/**
 * Callable action that starts LocActivity from the home activity, with the c_ip extra set to an
 * empty string.
 */
internal class OpenLocationAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        val context = activity
        val intent = Intent(context, LocActivity::class.java)
        intent.putExtra("c_ip", "")
        context.startActivity(intent)
    }
}
