/*
 * Shows the screen of a VPN client while it is connected, filling the server's flag, country and
 * IP from the element in PreferenceStore and wiring the screen's click listeners. A `Timer` runs
 * ConnectTimerTask every second. VPN state changes are forwarded to the main thread as
 * ConedStateUpdateRunnable posts. `addTime` waits for RewAdsManager.initAds to call back, then
 * adds minutes to the stored remaining time and restarts CountTimeService with the new total.
 * Lifecycle calls come in pairs that must stay balanced: bind in onStart and unbind in onStop, add
 * the listener in onResume and remove it in onPause, and create the timer in initView and cancel
 * it in onDestroy.
 */
package top.zenrazo.proxy.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import ads.RewAdsManager
import base.BaseBindingActivity
import callbacks.AddTimeDialogCallback
import fb.ConedStateUpdateRunnable
import fb.ConnectClickListener
import callbacks.ConnectTimerTask
import fb.AddTimeListener
import app.handlers.ActivityClickListener
import de.blinkt.openvpn.api.IOpenVPNAPIService
import de.blinkt.openvpn.api.MyOpVpService
import de.blinkt.openvpn.core.VpnStatus
import app.dialog.ConnectTimerDialog
import app.dialog.IntAdDialog
import app.dialog.LoadingDialog
import tracking.AnalyticsLogger
import flags.CountryFlags
import app.listeners.ActionClickListener
import app.handlers.MainClickListener
import app.handlers.MultiActionClickListener2
import app.ui.binding.ScrollContentBinding
import de.blinkt.openvpn.core.ConnectionStatus
import common.AnalyticsHolder
import app.proxy.ping.PreferenceStore
import analytics.AnalyticsFactory
import utils.AppUtils
import util.HandlerHolder
import androidx.viewbinding.ViewBindings
import java.util.Date
import java.util.Timer
import top.zenrazo.proxy.CountTimeService
import top.zenrazo.proxy.R
import top.zenrazo.proxy.entity.VpElem

class ConedActivity : BaseBindingActivity<ScrollContentBinding>() {

    /**
     * Set from the binder in onServiceConnected and cleared on disconnect, so it stays null until
     * binding completes.
     */
    var vpnService: IOpenVPNAPIService? = null
    /**
     * Created in initView and cancelled and cleared in onDestroy.
     */
    var timer: Timer? = null
    var dialog: LoadingDialog? = null
    var connectTimerDialog: ConnectTimerDialog? = null
    /**
     * Resolves to this activity; openLocation uses it as the Intent context.
     */
    val activityRef = lazy { this }
    val tag = "ConedActivity"

    /**
     * Registered only between onResume and onPause, so no updates arrive while the screen is
     * paused.
     */
    val statusListener = object : VpnStatus.StateListener {
        override fun setConnectedVPN(uuid: String?) {}

        // Only the first string reaches the runnable; the other arguments are ignored. The shared
        // HandlerHolder handler is created on the main looper at the first update, so every
        // runnable runs on the main thread.
        override fun updateState(s: String?, s1: String?, state: Int, level: ConnectionStatus?, intent: Intent?) {
            val statusRunnable = ConedStateUpdateRunnable(s, this@ConedActivity)
            if (HandlerHolder.handler == null) {
                HandlerHolder.handler = Handler(Looper.getMainLooper())
            }
            HandlerHolder.handler?.postDelayed(statusRunnable, 10)
        }
    }

    val serviceConnection = object : ServiceConnection {

        override fun onServiceDisconnected(name: ComponentName) {
            vpnService = null
        }

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            vpnService = IOpenVPNAPIService.Stub.asInterface(service)
        }
    }

    override fun initView() {
        binding.topImage.setOnClickListener(MultiActionClickListener2(3, this))
        // May return null; the safe calls then pass a null code to flagFor and set empty labels.
        val vpConf = PreferenceStore.loadElem()

        // The stored name needs at least two characters, or substring throws.
        binding.iconThree.setImageResource(CountryFlags.flagFor(vpConf?.name?.substring(0, 2)))
        binding.textFour.text = vpConf?.country
        binding.textFive.text = vpConf?.ip
        binding.sectionTwo.setOnClickListener(ConnectClickListener(this, vpConf))
        binding.sectionThree.setOnClickListener(MainClickListener(3, this))
        binding.textOne.text = getString(R.string.s_mins, AppUtils.addTimeFirst)
        binding.textThree.text = getString(R.string.s_mins, AppUtils.addTimeSecond)
        // A `Date()` first run starts the task at once, then repeats every 1000 ms with fixed
        // delay on the timer's own background thread.
        timer = Timer().apply { schedule(ConnectTimerTask(this@ConedActivity), Date(), 1000) }
        // The dialog is offered only when the flag is exactly true; a null adControl or flag skips
        // it.
        if (RewAdsManager.adControl?.lava_ad_ctrl?.action_add_time_inter_ad == true) {
            val l = AppUtils.addTimeFirst
            ConnectTimerDialog.bindingLazy.value.apply {
                this.remainMins = l.toLong()
                this.callback = AddTimeDialogCallback(this, l, this@ConedActivity)
                this.show(dialogFragmentManager(), "su_conn_add_time")
            }
        }
        binding.iconTwo.setOnClickListener(ActivityClickListener(3, this))
        binding.iconOne.setOnClickListener(ActionClickListener(3, this))
        // Creates the shared analytics instance once and reuses it on later screens.
        if (AnalyticsHolder.analytics == null) {
            AnalyticsHolder.analytics = AnalyticsFactory.create()
        }
        val am = AnalyticsHolder.analytics
        if (am != null) {
            AnalyticsLogger.logEvent(
                "value", "conn_report", am,
                "v507_USER_APP_PAGE"
            )
        }
    }

    /**
     * Picks a branch by comparing l with the two configured amounts; if both amounts were equal
     * the first branch would always win. Both add-time branches add minutes whatever the ad
     * callback reports, since ad and errMsg go unused there; cb is called only in the last branch.
     * Example: 300000 ms stored plus 30 minutes gives 300000 + 30 * 60 * 1000 = 2100000 ms.
     */
    fun addTime(l: Long, cb: (() -> Unit)) {
        // Shown before the ad request; each branch dismisses it inside its callback.
        val dialog = LoadingDialog.bindingLazy.value.apply { show(dialogFragmentManager(), "adloading") }

        if (l == AppUtils.addTimeFirst) { // free minutes
            RewAdsManager.initAds("vpn_add_time") { ad, errMsg ->
                val oneMin = AppUtils.addTimeFirst
                dialog.dismiss()
                // extend the remaining connection time and restart the countdown service
                PreferenceStore.putLong(
                    "app_con_remaining_time",
                    PreferenceStore.prefs.getLong("app_con_remaining_time", 0L) + oneMin * 60 * 1000L
                )
                // Sends the new total in milliseconds as "serv_time", read back from the
                // preferences just written.
                startService(
                    Intent(
                        this,
                        CountTimeService::class.java
                    ).putExtra(
                        "serv_time",
                        PreferenceStore.prefs.getLong("app_con_remaining_time", 0L)
                    )
                )
                // Reports the granted minutes and hands follow-up actions to AddTimeListener.
                IntAdDialog.bindingLazy.value.apply {
                    this.remainMins = l
                    this.callback = AddTimeListener(this@ConedActivity)
                    this.show(this@ConedActivity.dialogFragmentManager(), "showad")
                }
            }
        } else if (l == AppUtils.addTimeSecond) { // reward minutes
            // Same update as the first branch, except the loading dialog is dismissed only after
            // the service restart and the dialog.
            RewAdsManager.initAds("vpn_add_time") { ad, errMsg ->
                val twoMin = AppUtils.addTimeSecond
                PreferenceStore.putLong(
                    "app_con_remaining_time",
                    PreferenceStore.prefs.getLong("app_con_remaining_time", 0L) + twoMin * 60 * 1000L
                )
                startService(
                    Intent(
                        this,
                        CountTimeService::class.java
                    ).putExtra(
                        "serv_time",
                        PreferenceStore.prefs.getLong("app_con_remaining_time", 0L)
                    )
                )
                IntAdDialog.bindingLazy.value.apply {
                    this.remainMins = l
                    this.callback = AddTimeListener(this@ConedActivity)
                    this.show(this@ConedActivity.dialogFragmentManager(), "showad")
                }
                dialog.dismiss()
            }
        } else {
            // No time is added here; cb runs at once when no ad is returned, otherwise after
            // showNormalInterAds completes.
            RewAdsManager.initAds("vpn_normal_sence") { ad, errMsg ->
                dialog.dismiss()
                if (ad == null) {
                    cb()
                } else {
                    RewAdsManager.showNormalInterAds(this@ConedActivity, "vpn_normal_sence", "") {
                        cb()
                    }
                }
            }
        }
    }

    /**
     * Passes the element's IP as "c_ip", or null when cip is null.
     */
    fun openLocation(cip: VpElem?) {
        startActivity(
            Intent(
                activityRef.value,
                LocActivity::class.java
            ).apply { this.putExtra("c_ip", cip?.ip) })
    }

    /**
     * Inflates the layout without a parent and looks up each required child by id; lookups whose
     * result is discarded only check that the view exists.
     */
    override fun createViewBinding(): ScrollContentBinding {
        val rootView = layoutInflater.inflate(R.layout.a_connected, null, false)
        val btnBackView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.btn_back)
            ?: missingId(rootView, R.id.btn_back)
        val clAddTimeView = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.cl_add_time)
            ?: missingId(rootView, R.id.cl_add_time)
        val countryBgView = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.country_bg)
            ?: missingId(rootView, R.id.country_bg)
        val flNativeView = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.fl_native)
            ?: missingId(rootView, R.id.fl_native)
        ViewBindings.findChildViewById<Guideline>(rootView, R.id.guideline)
            ?: missingId(
                rootView,
                R.id.guideline
            )
        val imageAdd120View = ViewBindings.findChildViewById<ImageView>(rootView, R.id.image_add_120)
            ?: missingId(rootView, R.id.image_add_120)
        val imageAdd90View = ViewBindings.findChildViewById<ImageView>(rootView, R.id.image_add_90)
            ?: missingId(
                rootView,
                R.id.image_add_90
            )
        ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageView5)
            ?: missingId(
                rootView,
                R.id.imageView5
            )
        val ivCountryView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_country)
            ?: missingId(rootView, R.id.iv_country)
        ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_right)
            ?: missingId(
                rootView,
                R.id.iv_right
            )
        ViewBindings.findChildViewById<LinearLayoutCompat>(rootView, R.id.linearLayoutCompat)
            ?: missingId(rootView, R.id.linearLayoutCompat)
        ViewBindings.findChildViewById<LinearLayoutCompat>(rootView, R.id.linearLayoutCompat2)
            ?: missingId(rootView, R.id.linearLayoutCompat2)
        val speedBgView = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.speed_bg)
            ?: missingId(rootView, R.id.speed_bg)
        val textFreeTimeView = ViewBindings.findChildViewById<android.widget.TextView>(rootView, R.id.text_free_time)
            ?: missingId(rootView, R.id.text_free_time)
        val textIntTimeView = ViewBindings.findChildViewById<android.widget.TextView>(rootView, R.id.text_int_time)
            ?: missingId(rootView, R.id.text_int_time)
        val textRewaTimeView = ViewBindings.findChildViewById<android.widget.TextView>(rootView, R.id.text_rewa_time)
            ?: missingId(rootView, R.id.text_rewa_time)
        val tvCountryView = ViewBindings.findChildViewById<android.widget.TextView>(rootView, R.id.tv_country)
            ?: missingId(
                rootView,
                R.id.tv_country
            )
        val tvIpView = ViewBindings.findChildViewById<android.widget.TextView>(rootView, R.id.tv_ip)
            ?: missingId(rootView, R.id.tv_ip)
        // The root must be a NestedScrollView, or the cast throws ClassCastException.
        return ScrollContentBinding(
            rootView as androidx.core.widget.NestedScrollView, btnBackView, clAddTimeView, countryBgView,
            flNativeView, imageAdd120View, imageAdd90View, ivCountryView, speedBgView,
            textFreeTimeView, textIntTimeView, textRewaTimeView, tvCountryView, tvIpView
        )
    }

    /**
     * Returns Nothing, so it can end any `?:` branch. The message carries the full resource name
     * of the missing id.
     */
    private fun missingId(rootView: android.view.View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }

    /**
     * Reports RESULT_OK to the caller before closing.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        // Stopping the timer before super keeps ConnectTimerTask from running against a destroyed
        // activity.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun onPause() {
        // Removed before super so the state listener is gone before the activity pauses.
        VpnStatus.removeStateListener(statusListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        VpnStatus.addStateListener(statusListener)
    }

    override fun onStart() {
        super.onStart()
        val intent = Intent(baseContext, MyOpVpService::class.java)
        intent.action = "de.blinkt.openvpn.START_SERVICE"
        // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if it is not running;
        // onStop must unbind with the same connection.
        bindService(intent, serviceConnection, 1)
    }

    override fun onStop() {
        // Balances the bind made in onStart; unbinding a connection that was never bound throws
        // IllegalArgumentException.
        unbindService(serviceConnection)
        super.onStop()
    }

    fun openSpeedTest() {
        // Opens SpeedActivity with "_speed" under the "url" extra.
        startActivity(Intent(this, SpeedActivity::class.java).putExtra("url", "_speed"))
    }

    companion object {
        const val ZERO = 0
    }


}
