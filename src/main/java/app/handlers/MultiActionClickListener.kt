/*
 * Runs one of three click actions, selected by the `action` code given at construction. The
 * meaning of `target` depends on that code: with 0 it must be a `HomeActivity`, with 1 a
 * `VpRefreshDialog`, and with any other value a `SearchActivity`. A mismatched pair throws
 * `ClassCastException` at click time. Action 0 logs the click, opens a mail composer and then
 * closes the drawer. Action 1 triggers the dialog's refresh, and any other code closes the search
 * screen.
 */
package app.handlers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import analytics.AnalyticsFactory
import app.dialog.VpRefreshDialog
import app.ui.binding.DrawerMainBinding
import common.AnalyticsHolder
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.R
import top.zenrazo.proxy.ui.SearchActivity
import tracking.AnalyticsLogger

class MultiActionClickListener(
    private val action: Int,
    private val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Mail feedback
            0 -> {
                val activity = target as HomeActivity
                if (AnalyticsHolder.analytics == null) {
                    AnalyticsHolder.analytics = AnalyticsFactory.create()
                }
                AnalyticsHolder.analytics?.let { analytics ->
                    AnalyticsLogger.logEvent(
                        "value", "feedback",
                        analytics, "v507_USER_CLICK_BTN"
                    )
                }
                try {
                    // `ACTION_SENDTO` takes the whole message from the data URI, so the recipient,
                    // subject and body are all packed into the single string built below.
                    val intent =
                        Intent(Intent.ACTION_SENDTO)
                    // The `txt_mail_to` resource is used as a format string. It receives the
                    // address and subject resources in that order, and the body parameter is then
                    // appended after it.
                    val builder = StringBuilder()
                    builder.append(
                        String.format(
                            activity.getString(R.string.txt_mail_to),
                            activity.getString(R.string.txt_mail_num),
                            activity.getString(R.string.txt_mail_sub)
                        )
                    ).append("&body= \n\nApp Name\uff1aLavaVPN \n App Version: ")
                    // If the package lookup fails, the version falls back to `"1.0"`, so the mail
                    // still opens.
                    val versionName =
                        try {
                            activity
                                .getPackageManager().getPackageInfo(
                                    activity.getPackageName(),
                                    0
                                ).versionName
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                            "1.0"
                        }
                    intent.data =
                        Uri.parse(
                            builder.append(versionName).toString()
                        )
                    activity.startActivity(
                        intent
                    )
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        activity, "no email app",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // The drawer closes whether or not the mail app opened.
                val binding =
                    activity.binding as DrawerMainBinding
                binding.drawerRight.closeDrawers()
            }

            // Refresh dialog confirm
            1 -> {
                (target as VpRefreshDialog).let { dialog ->
                    dialog.callback!!.onRefresh()
                    dialog.dismiss()
                }
            }

            // Close search page
            else -> {
                (target as SearchActivity).finish()
            }
        }
    }
}
