/*
 * Opens the home screen's side drawer when tapped. While a VPN connection is in progress it shows
 * a toast and leaves the drawer closed. The binding is assumed to be a `DrawerMainBinding`, so any
 * other binding type throws here.
 */
package app.handlers

import android.view.View
import android.widget.Toast
import app.ui.binding.DrawerMainBinding
import top.zenrazo.proxy.HomeActivity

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
                val binding =
                    it.binding as DrawerMainBinding
                binding.drawerRight.let { drawerLayout ->
                    val gravity = 8388611
                    drawerLayout.openDrawer(gravity)
                }
            }
        }
    }
}
