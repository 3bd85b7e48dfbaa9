/*
 * Shows a non-cancelable dialog with remaining-minute text, wires its icon and title to click
 * listeners, and registers itself on a ConedActivity host. inflateBinding builds the binding by
 * hand before onViewCreated reads bd. scheduleUptimeUpdate posts an UptimeRunnable to a shared
 * main-thread handler, which later writes into bd.caption.
 */
package app.dialog

import android.os.Handler
import android.os.Looper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.handlers.ChooseServerClickListener
import app.listeners.VpnConnectClickListener
import app.proxy.ping.PreferenceStore
import util.HandlerHolder as MainHandler
import app.ui.binding.TipsAdShowBinding
import top.zenrazo.proxy.R
import top.zenrazo.proxy.ui.ConedActivity

class ConnectTimerDialog : BaseBindingDialog<TipsAdShowBinding>(), ConnectTimerView {
    companion object {
        /**
         * The Lazy calls ConnectTimerDialogFactory on first access and then returns that same
         * dialog on every later access.
         */
        @JvmField
        val bindingLazy = lazy(ConnectTimerDialogFactory)
    }
    /**
     * Read only once, in onViewCreated, so it must be set before the view is created.
     */
    var remainMins: Long = 0L
    var callback: ConnectCallback? = null
    var implagxements = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only a ConedActivity host gets a reference to this dialog; any other host is left
        // untouched.
        if (activity is ConedActivity) {
            (activity as ConedActivity).connectTimerDialog = this
        }
        // Both the fragment flag and the dialog's own flag are cleared, so the user cannot cancel
        // it.
        isCancelable = false
        dialog?.setCancelable(false)
        bd.icon.setOnClickListener(ChooseServerClickListener(1, this))
        bd.title.text = requireContext().getString(R.string.s_mins, remainMins)
        bd.title.setOnClickListener(VpnConnectClickListener(2, this))
        // Milliseconds left until the stored time; a missing key defaults to 0 and gives a
        // negative value. The divisions truncate, e.g. 150000 ms gives 150 s and 2 minutes.
        val freeSecond = PreferenceStore.prefs.getLong("app_con_remaining_time", 0L) - System.currentTimeMillis()
        bd.subtitle.text = requireContext().getString(R.string.vpn_will_be_stopped_after_d_mins, (freeSecond / 1000) / 60)
    }

    override fun inflateBinding(inflater: LayoutInflater): TipsAdShowBinding {
        val rootView = inflater.inflate(R.layout.tips_ad_show, null, false)
        // i tracks the ID under test, so the exception names the first missing view; views found
        // but not kept are still required.
        var i = R.id.btn_close
        val btnClose = ViewBindings.findChildViewById<ImageView>(rootView, R.id.btn_close)
        if (btnClose != null) {
            i = R.id.imageView2
            if (ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageView2) != null) {
                i = R.id.iv_bg
                if (ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_bg) != null) {
                    i = R.id.tv_confirm
                    val tvConfirm = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_confirm)
                    if (tvConfirm != null) {
                        i = R.id.tv_des
                        if (ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_des) != null) {
                            i = R.id.tv_free_time
                            val tvTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_free_time)
                            if (tvTitle != null) {
                                i = R.id.tv_remain_time
                                val tvSubtitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_remain_time)
                                if (tvSubtitle != null) {
                                    return TipsAdShowBinding(rootView as ConstraintLayout, btnClose, tvConfirm, tvTitle, tvSubtitle)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun scheduleUptimeUpdate(uptime: Long) {
        val runnable = UptimeRunnable(this, uptime)
        // The shared handler is created on first use on the main looper, so the runnable touches
        // views on the UI thread after 10 ms.
        if (MainHandler.handler == null) {
            MainHandler.handler = Handler(Looper.getMainLooper())
        }
        MainHandler.handler?.postDelayed(runnable, 10L)
    }

    override fun onDismissed() {
        // Set here and in onDestroy; nothing here resets it to false.
        implagxements = true
    }

    interface ConnectCallback {
        fun onConfirm()
    }

    override fun onDestroy() {
        super.onDestroy()
        implagxements = true
    }

    object ConnectTimerDialogFactory : () -> ConnectTimerDialog {
        override fun invoke(): ConnectTimerDialog {
            return ConnectTimerDialog()
        }
    }
}
