/*
 * Handles clicks for five action codes across the home drawer, the first-connect dialog, the
 * per-app proxy list, and two screens that just close. Each branch casts target to the screen it
 * expects; codes 4 and above all go to the question screen. The select-all branch holds the shared
 * state. It rebuilds the activity's selected package list, hands it to the adapter, and saves it
 * in PreferenceStore under "app_save_app".
 */
package app.handlers

import analytics.AnalyticsFactory
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.ui.binding.DrawerMainBinding
import app.ui.binding.RecyclerRowBinding
import common.AnalyticsHolder
import app.proxy.ping.PreferenceStore
import app.dialog.FirstConnectDialog
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.R
import top.zenrazo.proxy.ui.AppProxyActiivty
import top.zenrazo.proxy.ui.ConedActivity
import top.zenrazo.proxy.ui.QuestionActivity
import tracking.AnalyticsLogger
import utils.AppUtils

class MultiActionClickListener2(
    val action: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // Share the app, then close the drawer
            0 -> {
                val home = target as HomeActivity
                if (AnalyticsHolder.analytics == null) {
                    AnalyticsHolder.analytics = AnalyticsFactory.create()
                }
                AnalyticsHolder.analytics?.let {
                    AnalyticsLogger.logEvent("value", "share", it, "v507_USER_CLICK_BTN")
                }
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    var shareText = home.getString(R.string.txt_share)
                    // txt_share is used as a format pattern whose argument is the package name.
                    shareText = String.format(shareText, home.packageName)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                    shareIntent.type = "text/plain"
                    home.startActivity(Intent.createChooser(shareIntent, "share"))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(home, "no share app", Toast.LENGTH_SHORT).show()
                }
                val b = home.binding as DrawerMainBinding
                b.drawerRight.close()
                return
            }

            // Confirm the first-connect dialog
            1 -> {
                val dialog = target as FirstConnectDialog
                // Confirm runs before dismiss; a null callback throws and leaves the dialog open.
                dialog.callback!!.onConfirm()
                dialog.dismiss()
                return
            }

            // Select or clear all apps for the proxy and save the selection
            2 -> {
                val act = target as AppProxyActiivty
                // The list starts empty, so the result is either every app in the adapter or none,
                // never a partial selection.
                act.selectedPckNames!!.clear()
                val b = act.binding as RecyclerRowBinding
                // The badge is read before it flips at the end. For example, a badge that is
                // selected when clicked adds every package name and then becomes unselected; an
                // unselected badge leaves the list empty and then becomes selected.
                if (b.badge.isSelected) {
                    val adapter = act.adapter!!
                    for (app in adapter.apps) {
                        act.selectedPckNames!!.add(app.pckName)
                    }
                }
                val selectedAdapter = act.adapter!!
                selectedAdapter.selected = act.selectedPckNames!!
                selectedAdapter.notifyChanged()
                // The stored string is AppUtils.serialize of the same list the adapter now holds,
                // so the saved selection matches the screen.
                PreferenceStore.putString(
                    "app_save_app",
                    AppUtils.serialize(act.selectedPckNames!!)
                )
                val row = act.binding as RecyclerRowBinding
                row.badge.isSelected = !(act.binding as RecyclerRowBinding).badge.isSelected
                return
            }

            3 -> {
                val activity = target as ConedActivity
                // RESULT_OK is set before finish so the caller receives it.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                return
            }

            else -> {
                val qa = target as QuestionActivity
                qa.finish()
                return
            }
        }
    }
}
