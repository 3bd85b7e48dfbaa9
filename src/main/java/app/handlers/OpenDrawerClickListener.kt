package app.handlers

import android.view.View
import android.widget.Toast
import app.ui.binding.DrawerMainBinding
import androidx.drawerlayout.widget.DrawerLayout
import top.zenrazo.proxy.HomeActivity

/**
 * Opens the start-side drawer unless a connection attempt is in progress.
 */
class OpenDrawerClickListener(
    private val activity: HomeActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (activity.connecting) {
            Toast.makeText(
                activity,
                "VPN connecting, Please try it later!",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            activity.let {
                // The cast throws if the activity's binding is not a drawer layout binding.
                val binding =
                    it.getViewBinding() as DrawerMainBinding
                binding.drawerLayout.let { drawerLayout ->
                    val gravity = 8388611
                    // Throws rather than failing silently when the layout has no drawer at that
                    // gravity.
                    val drawer =
                        drawerLayout.findDrawerWithGravity(gravity)
                            ?: throw IllegalArgumentException(
                                "No drawer view found with gravity " + DrawerLayout.gravityToString(
                                    gravity
                                )
                            )
                    drawerLayout.openDrawer(drawer)
                }
            }
        }
    }
}
