package app.listeners

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.dialog.VpCommentDialog
import app.dialog.VpRefreshDialog
import app.ui.binding.DrawerMainBinding
import util.AppUtils
import config.ConedConfig
import common.AnalyticsHolder
import app.proxy.ping.PreferenceStore
import tracking.AnalyticsLogger
import analytics.AnalyticsFactory
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.ui.ConedActivity
import top.zenrazo.proxy.ui.SearchActivity
import top.zenrazo.proxy.view.AdStarView

/**
 * Click listener that runs one of several actions on [targetRef], chosen by [actionType].
 */
class ActionClickListener(
    @JvmField val actionType: Int,
    @JvmField val targetRef: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                // A null view makes the click a no-op, and update is not called.
                val handler = targetRef as PasswordToggle
                val target = handler.passwordView ?: return
                // Swapping the transformation method resets the cursor, so the old selection end
                // is saved and restored; -1 means no selection to restore.
                val selection = target.selectionEnd
                val showing = target.transformationMethod is PasswordTransformationMethod
                target.transformationMethod = if (showing) null else PasswordTransformationMethod.getInstance()
                if (selection >= 0) target.setSelection(selection)
                handler.update()
            }
            1 -> {
                val activity = targetRef as HomeActivity
                if (AnalyticsHolder.analytics == null) {
                    AnalyticsHolder.analytics = AnalyticsFactory.create()
                }
                val analytics = AnalyticsHolder.analytics
                if (analytics != null) AnalyticsLogger.logEvent("value", "rate", analytics, "v507_USER_CLICK_BTN")
                VpCommentDialog.bindingLazy.value.show(activity.supportFragmentManager, "comment")
                // Marks the first-run comment prompt as done so it is not offered again.
                PreferenceStore.putBoolean("app_first_comment", false)
                (activity.binding as DrawerMainBinding).drawerRight.open()
            }
            2 -> {
                val dlg = targetRef as VpRefreshDialog
                // The callback must be set before this click, since the non-null assertion throws
                // otherwise; cancel runs before the dialog is dismissed.
                dlg.callback!!.onCancel()
                dlg.dismiss()
            }
            3 -> {
                val activity = targetRef as ConedActivity
                activity.addTime(AppUtils.configKey, ConedConfig.defaultMode)
            }
            4 -> {
                val activity = targetRef as SearchActivity
                activity.search()
            }
            else -> {
                // Any actionType above 4 is treated as a star view and sets progress to 1.
                val starView = targetRef as AdStarView
                starView.setProgress(1)
            }
        }
    }
}
