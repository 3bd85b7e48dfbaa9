/*
 * Runs the home screen of a VPN client. It binds to the OpenVPN API service, asks for permission
 * when needed, then tries the chosen server's ports one per timer tick, building each profile from
 * a bundled config asset. applyVpElem must run before startConnect because it fills currentIp,
 * timeout and ports. Each attempt is recorded in connectLog, which is posted through the view
 * model once a port connects or every port has failed. State strings from VpnStatus reach
 * onVpnStateChanged, which drives ads, stored times, the remaining-time service, the one-second
 * timer and the result pages.
 */
package top.zenrazo.proxy

import ads.RewAdsManager
import tracking.AnalyticsLogger
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.TimeTextResetRunnable
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import base.BaseActivity
import common.AnalyticsHolder
import common.JsonHelper
import app.proxy.ping.PreferenceStore
import connect.ConnectStateTask
import app.ui.binding.DrawerMainBinding
import de.blinkt.openvpn.api.IOpenVPNAPIService
import de.blinkt.openvpn.api.IOpenVPNStatusCallback
import de.blinkt.openvpn.api.MyOpVpService
import de.blinkt.openvpn.core.VpnStatus
import app.dialog.LoadingDialog
import app.dialog.FirstConnectDialog
import app.listeners.ActionClickListener
import util.HandlerHolder as MainHandler
import app.handlers.ActivityClickListener
import app.handlers.RefreshCallback
import app.handlers.RewardTimeAction
import app.handlers.ShowAdAction
import app.handlers.AddTimeClickListener
import app.handlers.Flags
import app.handlers.HomeLocationClickListener
import app.handlers.MainClickListener
import app.handlers.MultiActionClickListener
import app.handlers.MultiActionClickListener2
import app.handlers.NavClickListener
import app.handlers.OpenDrawerClickListener
import app.handlers.PageResultHandler
import app.handlers.ProxyClickListener
import app.handlers.RemainingTimeTask
import app.handlers.VpnStateCallback
import app.handlers.ChooseServerClickListener
import app.handlers.VpnPermissionResultHandler
import app.handlers.VpnStatusListener
import app.listeners.HomeActionClickListener
import listener.ShortcutClickListener
import app.listeners.VpnConnectClickListener
import app.listeners.VpnResultCallback
import de.blinkt.openvpn.core.ConnectionStatus
import task.DelayedUiTask
import p.InvalidationTask
import top.zenrazo.proxy.entity.ConnectBean
import top.zenrazo.proxy.entity.ConnectEntiry
import top.zenrazo.proxy.entity.PostMessage
import top.zenrazo.proxy.entity.VpElem
import top.zenrazo.proxy.ui.ConDisActivity
import top.zenrazo.proxy.ui.ConedActivity
import top.zenrazo.proxy.ui.LinkActivity
import top.zenrazo.proxy.ui.SpeedActivity
import utils.AppUtils
import viewmodel.HomeViewModel
import viewmodel.PostErrorCoroutine
import app.ads.PostRequestCoroutine
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * Fields are public by Kotlin default, so the listener and task classes built with this activity
 * can read and change the connection state kept here.
 */
class HomeActivity : BaseActivity<DrawerMainBinding>() {
    val logTag = "HomeActivity"

    var ports: Set<String>? = null

    /**
     * onVpnStateChanged compares incoming state strings with these four stop states and CONNECTED;
     * any other string counts as in progress.
     */
    val stateConnected = "CONNECTED"
    val stateUserPause = "USERPAUSE"
    val stateScreenOff = "SCREENOFF"
    val stateDisconnected = "DISCONNECTED"
    val stateNoProcess = "NOPROCESS"

    /**
     * Set only by onDisconnectClick. onVpnStateChanged clears it in its stop branch, and it
     * decides there whether the result page opens.
     */
    var userDisconnect = false
    /**
     * True once a tick has started a profile. On CONNECTED it separates a fresh attempt (log, ads,
     * report) from a repeat state that only restarts the time timer; jumpReport clears it.
     */
    var readyToConnect = false
    /**
     * Sent as the "data" extra to ConDisActivity after a user disconnect.
     */
    var trafficBytes = ZERO_VALUE.toLong()
    /**
     * Period in ms of the port timer, copied from VpElem.timeout. Timer.schedule throws
     * IllegalArgumentException when the period is zero or negative, so it must be positive before
     * startConnect.
     */
    var timeout = ZERO_VALUE.toLong()

    /**
     * Null until the service binds and again after it disconnects; every use goes through ?. so
     * calls made before binding do nothing.
     */
    var vpnApi: IOpenVPNAPIService? = null

    /**
     * pingTimer paces the port attempts, and connectTimer runs RemainingTimeTask each second; both
     * are recreated after cancel, because a cancelled Timer cannot take new tasks.
     */
    var pingTimer: Timer? = null
    var connectTimer: Timer? = null

    /**
     * True from startConnect until jumpReport. While it is true, stop states return early, so
     * disconnects reported during port switching do not reset the screen.
     */
    var connecting = false
    /**
     * Checked at the top of every tick; stopPingTimer clears it, so ticks that start afterwards
     * return at once.
     */
    var running = false
    /**
     * Zero means no port has been tried yet in this run, so the first tick logs no timed-out
     * entry.
     */
    var connectStartTime: Long = 0L

    /**
     * One entry per port attempt: ip, port, relping, success flag (1 or 0) and duration in ms.
     * startConnect clears it.
     */
    val connectLog: ArrayList<ConnectEntiry> = arrayListOf()

    var disconnectReceiver: DisconnectReceiver? = null

    var selectedVp: VpElem? = null

    var viewModel: HomeViewModel? = null
    /**
     * UUID of the profile last added to the service; disconnect removes that profile and empties
     * this field, and empty means there is nothing to remove.
     */
    var currentUuid = ""

    var currentIp = ""

    /**
     * Parsed with toInt whenever an entry is logged, so a port string that is not a number throws
     * NumberFormatException.
     */
    var currentPort = ""

    /**
     * Registered as fields because AndroidX needs registerForActivityResult before the activity
     * starts. vpnLauncher carries the consent intent from continueConnect, and pageLauncher opens
     * the result pages.
     */
    val vpnLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), VpnPermissionResultHandler(this))
    val extraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), VpnResultCallback(this))
    val pageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PageResultHandler(this))

    val vpnServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // Wraps the binder in the AIDL proxy and registers the status callback; a failure
            // there is only printed and leaves vpnApi set.
            val api = IOpenVPNAPIService.Stub.asInterface(service)
            vpnApi = api
            try {
                api.registerStatusCallback(vpnApiCallback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            vpnApi = null
        }
    }

    /**
     * Added in onResume and removed in onPause, so states are handled only while the screen is in
     * front; each state is handed to ConnectStateTask on the main handler after 10 ms instead of
     * touching views here.
     */
    val vpnStateCallback: VpnStatus.StateListener = object : VpnStatus.StateListener {
        override fun updateState(state: String?, logmessage: String?, localizedResId: Int, level: ConnectionStatus?, intent: Intent?) {
            MainHandler.handler?.postDelayed(ConnectStateTask(state, 2, this@HomeActivity), 10)
        }

        override fun setConnectedVPN(uuid: String?) {
        }
    }

    /**
     * Registered with the service on bind, but its newStatus is empty, so every state handled here
     * comes through vpnStateCallback.
     */
    val vpnApiCallback = VpnStateListener()

    /**
     * Byte-count listener added in onCreate and removed in onDestroy.
     */
    val vpnNotifier = VpnStatusListener(this)

    override fun createViewBinding() = DrawerMainBinding.inflate(layoutInflater)

    override fun onCreate() {
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        binding.commentIcon.setImageResource(R.mipmap.icon_v_star)
        binding.shareIcon.setOnClickListener(AddTimeClickListener(0, this))
        binding.likeIcon.setOnClickListener(ActivityClickListener(0, this))
        val filter = IntentFilter()
        filter.addAction("com.action.dis_con")
        disconnectReceiver = DisconnectReceiver()
        // Local-only receiver for the disconnect action, unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(disconnectReceiver!!, filter)

        binding.navHeader.setOnClickListener(ChooseServerClickListener(0, this))
        binding.commentIcon.setOnClickListener(VpnConnectClickListener(1, this))

        binding.timeText.setOnClickListener(ActionClickListener(1, this))
        binding.searchIcon.setOnClickListener(HomeLocationClickListener(this))
        binding.avatarImage.setOnClickListener(HomeActionClickListener(1, this))

        binding.menuIcon.setOnClickListener(OpenDrawerClickListener(this))

        binding.titleText.setOnClickListener(NavClickListener(this, 0))
        binding.countText.setOnClickListener(ProxyClickListener(this, 0))
        binding.statusText.setOnClickListener(MultiActionClickListener2(0, this))
        binding.subtitleText.setOnClickListener(MultiActionClickListener(0, this))
        binding.searchHint.setOnClickListener(MainClickListener(0, this))

        binding.statusIcon.setOnClickListener(ShortcutClickListener(1, this))

        // Falls back to "1.0" when the package lookup fails; postConnectLog repeats this lookup.
        val versionName: String = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "1.0"
        }

        binding.drawerNote.text = "v$versionName"
        // The version line in the drawer opens the about page.
        binding.drawerNote.setOnClickListener { startActivity(Intent(this, top.zenrazo.proxy.ui.MineActivty::class.java)) }

        MainHandler.handler?.postDelayed(DelayedUiTask(1, this), 444)
        val intent = Intent(baseContext, MyOpVpService::class.java)
        intent.action = "de.blinkt.openvpn.START_SERVICE"
        bindService(intent, vpnServiceConnection, Context.BIND_AUTO_CREATE)
        VpnStatus.addByteCountListener(vpnNotifier)
        // The flag is written false before the dialog shows, so the first-run dialog appears at
        // most once even if the app is closed while it is open.
        if (PreferenceStore.prefs.getBoolean("app_is_first", true)) {
            PreferenceStore.putBoolean("app_is_first", false)
            val firstDialog = FirstConnectDialog.bindingLazy.value
            firstDialog.callback = RefreshCallback(this)
            firstDialog.show(supportFragmentManager, "first")
        }
        AnalyticsHolder.analytics?.let {
            AnalyticsLogger.logEvent("value", "home", it, "v507_USER_APP_PAGE")
        }
    }

    /**
     * prepare returns null when no approval is pending, and the connect then starts directly;
     * otherwise the consent intent goes to vpnLauncher. Nothing happens while the service is
     * unbound, and errors are only printed.
     */
    fun continueConnect() {
        vpnApi?.let {
            try {
                val intent = it.prepare(packageName)
                if (intent == null) {
                    startConnect()
                } else {
                    vpnLauncher.launch(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Needs ports to be non-null (ports!!), so applyVpElem must run first. Calls stopPingTimer
     * before setting running, so an earlier run's timer is cancelled before the new one starts.
     */
    fun startConnect() {
        binding.commentIcon.isEnabled = false
        // Moves the stored deadline forward if it has passed, then hands it to CountTimeService as
        // "serv_time".
        updateRemainingTime()
        val remainingTime = PreferenceStore.prefs.getLong("app_con_remaining_time", 0)
        startService(Intent(this, CountTimeService::class.java).putExtra("serv_time", remainingTime))
        startConnectingAnim()
        stopConnectingAnim()
        stopPingTimer()
        if (pingTimer == null) {
            pingTimer = Timer()
        }
        connecting = true
        running = true
        // The iterator is taken once, and each tick consumes one port. ports comes from toSet, so
        // duplicates drop out and split order is kept: "443,1194,443" is tried as 443, then 1194.
        val portIterator = ports!!.iterator()
        connectStartTime = 0L
        connectLog.clear()
        // Each tick tries the next port; the previous attempt is logged as timed out
        pingTimer!!.schedule(object : TimerTask() {
            // The first tick runs at once (Date()) and then every timeout ms. With ports 443 and
            // 1194 and a timeout of 5000: at 0 it tries 443; at 5000 it logs 443 with a fixed
            // 10000 ms and tries 1194; at 10000 nothing is left, so it logs 1194 with about 5000
            // ms, posts the log and stops.
            override fun run() {
                if (!running) {
                    return
                }
                // AppUtils.isConnected is the VPN flag set in onVpnStateChanged; while it is
                // false, each tick first removes the previous attempt's profile through
                // disconnect(5) and then goes on.
                if (!AppUtils.isConnected) {
                    disconnect(5)
                }
                if (portIterator.hasNext()) {
                    if (connectStartTime > 0L) {
                        connectLog.add(ConnectEntiry(currentIp, currentPort.toInt(), selectedVp!!.relping, 0, 10000L))
                    }
                    currentPort = portIterator.next()
                    connectStartTime = System.currentTimeMillis()
                    val ip = currentIp
                    val port = currentPort
                    try {
                        // Every asset line loses its first three characters, and lines then
                        // starting with "remote" are replaced by the formatted resource string
                        // with this ip and port. A line shorter than three characters throws, the
                        // catch below ends the attempt, and the next tick tries the next port.
                        BufferedReader(InputStreamReader(assets.open("vp.cv"))).use { reader ->
                            val builder = StringBuilder()
                            while (true) {
                                var line = reader.readLine() ?: break
                                line = line.substring(3, line.length)
                                if (line.startsWith("remote")) {
                                    line = String.format(getString(R.string.txt_remote_ip_replace), ip, port)
                                }
                                builder.append(line)
                                builder.append("\n")
                            }
                            if (vpnApi != null) {
                                readyToConnect = true
                                // The whole text is formatted again with ip and port, so a stray %
                                // in the asset throws and is caught below. The unformatted text
                                // and the formatted config both go to addNewVPNProfile.
                                val config = String.format(builder.toString(), ip, port)
                                val profile = vpnApi?.addNewVPNProfile(builder.toString(), config, packageName, false)
                                // A null profile throws here and is caught below; the stored UUID
                                // lets the next disconnect remove this profile.
                                val uuid = profile!!.mUUID
                                currentUuid = uuid
                                vpnApi?.startProfile(uuid, AppUtils.startMode())
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val message = "startConnect $currentIp $currentPort"
                    if (Flags.DEBUG_MODE) {
                        Log.i(logTag, message)
                    }
                } else {
                    // No ports are left, so the last attempt is logged with its real elapsed time.
                    // The log is posted, the timer stopped, and InvalidationTask posted to the
                    // main handler.
                    connectLog.add(
                        ConnectEntiry(
                            currentIp,
                            currentPort.toInt(),
                            selectedVp!!.relping,
                            0,
                            System.currentTimeMillis() - connectStartTime
                        )
                    )
                    if (Flags.DEBUG_MODE) {
                        Log.i(logTag, "startConnect fal")
                    }
                    postConnectLog()
                    stopPingTimer()
                    MainHandler.handler?.postDelayed(InvalidationTask(2, this@HomeActivity), 10)
                }
            }
        }, Date(), timeout)
    }

    fun applyVpElem(vp: VpElem) {
        // Stored as Moshi JSON under "app_c_vp", the same key that onVpnStateChanged rewrites on
        // connect.
        PreferenceStore.putString("app_c_vp", JsonHelper.moshi.adapter(VpElem::class.java).toJson(vp))
        // The flag comes from the first two characters of the name; a name shorter than two
        // throws, codes not listed fall back to the US icon, and "UK" and "GB" share one icon.
        binding.moreIcon.setImageResource(
            when (vp.name.substring(ZERO_VALUE, 2)) {
                "US" -> R.mipmap.icon_usa
                "UK" -> R.mipmap.icon_uk
                "DE" -> R.mipmap.icon_germany
                "SG" -> R.mipmap.icon_singapore
                "GB" -> R.mipmap.icon_uk
                "JP" -> R.mipmap.icon_japan
                "NL" -> R.mipmap.icon_netherlands
                "FR" -> R.mipmap.icon_france
                "IN" -> R.mipmap.icon_india

                "FI" -> R.mipmap.icon_finland
                "CN" -> R.mipmap.icon_china
                "IT" -> R.mipmap.icon_italy
                "LV" -> R.mipmap.icon_latvia
                "PL" -> R.mipmap.icon_poland;
                "RU" -> R.mipmap.icon_russia;
                "ES" -> R.mipmap.icon_spain;
                "NO" -> R.mipmap.icon_norway;
                "DK" -> R.mipmap.icon_denmark;
                "CH" -> R.mipmap.icon_switzerland;
                "MX" -> R.mipmap.icon_mexico;
                "ZA" -> R.mipmap.icon_southafrica;
                "BR" -> R.mipmap.icon_brazil;
                "BE" -> R.mipmap.icon_belgium;
                "KR" -> R.mipmap.icon_korea;
                "SE" -> R.mipmap.icon_sweden;
                "HK" -> R.mipmap.icon_hongkong;
                "IS" -> R.mipmap.icon_iceland;
                "CA" -> R.mipmap.icon_canada;
                "SK" -> R.mipmap.icon_slovakia;
                "RS" -> R.mipmap.icon_serbia;
                "HU" -> R.mipmap.icon_hungary;
                "TR" -> R.mipmap.icon_turkey;
                "CZ" -> R.mipmap.icon_czechrepublic;
                "PT" -> R.mipmap.icon_portugal;
                "HR" -> R.mipmap.icon_croatia;
                "AU" -> R.mipmap.icon_australia;
                "CL" -> R.mipmap.icon_chile;
                "UA" -> R.mipmap.icon_ukraine;
                "AE" -> R.mipmap.icon_unitedarabemirates;
                "NZ" -> R.mipmap.icon_icon_s_newz;
                "TW" -> R.mipmap.icon_icon_s_tw;
                "IL" -> R.mipmap.icon_icon_s_isl;
                "LU" -> R.mipmap.icon_luxembourg;
                "RO" -> R.mipmap.icon_romania;
                else -> R.mipmap.icon_usa
            }
        )
        binding.drawerSubtitle.text = vp.country
        selectedVp = vp
        currentIp = vp.ip
        timeout = vp.timeout
        // Split on commas without trimming, so "443, 1194" yields " 1194", which later fails toInt
        // when logged.
        ports = vp.port.split(",").toSet()
    }

    fun showIdleState() {
        binding.commentIcon.setImageResource(R.mipmap.icon_v_star)
        binding.commentIcon.isEnabled = true
        binding.emptyView.visibility = View.VISIBLE
        binding.emptyView.playAnimation()
    }

    /**
     * Hides only emptyView; the loadingView started by startConnectingAnim is stopped by
     * resetConnectButton.
     */
    fun stopConnectingAnim() {
        binding.emptyView.visibility = View.GONE
        binding.emptyView.pauseAnimation()
    }

    fun startConnectingAnim() {
        binding.commentIcon.setImageResource(R.mipmap.icon_con_ing)
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.playAnimation()
    }

    /**
     * Undoes the registrations made in onCreate. Errors from unregistering the service callback
     * are only printed.
     */
    override fun onDestroy() {

        stopConnectingAnim()

        stopPingTimer()
        stopTimeTimer()


        unbindService(vpnServiceConnection)


        disconnectReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
            disconnectReceiver = null
        }

        VpnStatus.removeByteCountListener(vpnNotifier)

        vpnApi?.let {
            try {
                it.unregisterStatusCallback(vpnApiCallback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onDestroy()
    }

    override fun onPause() {
        VpnStatus.removeStateListener(vpnStateCallback)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Chooses the idle screen or the add-time buttons from the shared connected flag each time the
     * screen returns.
     */
    override fun onResume() {
        super.onResume()
        VpnStatus.addStateListener(vpnStateCallback)
        if (!(AppUtils.isConnected)) {
            showIdleState()
        } else {
            refreshAddTimeButtons()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Safe to call when no timer exists. running is cleared first, so a tick that starts
     * afterwards exits before touching connectLog.
     */
    fun stopPingTimer() {
        running = false
        pingTimer?.let {
            it.cancel()
            pingTimer = null
        }
    }

    /**
     * Picks the reward flow by comparing addTime with the current add-time values. Equal to
     * addTimeFirst gives RewardTimeAction and equal to addTimeSecond gives ShowAdAction, both
     * under "vpn_add_time"; any other value loads "vpn_normal_sence" with onFinish and returns.
     * After a connect that found an ad, 60 matches addTimeSecond; if both values were equal, the
     * first branch would win.
     */
    fun loadAdWithDialog(stateStr: String, addTime: Long, onFinish: () -> Unit) {
        val loadingDialog = LoadingDialog.bindingLazy.value
        loadingDialog.show(supportFragmentManager, "adloading")
        loadingDialog.message = stateStr
        val callback: (Any?, String) -> Unit
        if (addTime == AppUtils.addTimeFirst) {
            callback = RewardTimeAction(loadingDialog, this, addTime)
        } else {
            if (addTime != AppUtils.addTimeSecond) {
                RewAdsManager.initAds("vpn_normal_sence", VpnStateCallback(loadingDialog, stateStr, onFinish, this))
                return
            }
            callback = ShowAdAction(loadingDialog, this, addTime)
        }
        RewAdsManager.initAds("vpn_add_time", callback)
    }

    /**
     * The container is always shown, but the buttons and their minute labels appear only when the
     * ad control flag is true.
     */
    fun refreshAddTimeButtons() {
        binding.fragmentContainer.visibility = View.VISIBLE
        if (RewAdsManager.adControl?.lava_ad_ctrl?.action_add_time_inter_ad == true) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.likeCount.text = getString(R.string._90_mins, AppUtils.addTimeFirst)
            binding.drawerTitle.text = getString(R.string._120_mins, AppUtils.addTimeSecond)
        }
    }

    /**
     * Central state handler. AppUtils.isConnected is true only for the exact string "CONNECTED".
     */
    fun onVpnStateChanged(s: String) {
        Log.e("lava", "vpState:$s ")
        AppUtils.isConnected = s == "CONNECTED"
        if (s == stateConnected) {

            stopConnectingAnim()
            stopPingTimer()
            if (readyToConnect) {
                Log.e("lava", "vp connected")
                PreferenceStore.putString("app_connect_ip", currentIp)
                PreferenceStore.putString("app_c_vp", JsonHelper.moshi.adapter(VpElem::class.java).toJson(selectedVp!!))
                // The success entry has flag 1 and the time since this port's attempt began; the
                // log is then posted.
                connectLog.add(ConnectEntiry(currentIp, currentPort.toInt(), selectedVp!!.relping, 1, (System.currentTimeMillis() - connectStartTime)))
                postConnectLog()
                // With no ad, jumpReport runs at once. With an ad, the add-time values become 30
                // and 60 before the interstitial shows. The buttons refresh in both cases.
                RewAdsManager.initAds("vpn_normal_sence") { ad, _ ->
                    if (ad == null) {
                        jumpReport(this@HomeActivity)
                    } else {
                        AppUtils.addTimeFirst = 30L
                        AppUtils.addTimeSecond = 60L
                        RewAdsManager.showNormalInterAds(
                            this@HomeActivity,
                            "vpn_normal_sence",
                            "inter_ad",
                            HomeActivityAction(this@HomeActivity),
                        )
                    }
                    refreshAddTimeButtons()
                }
                RewAdsManager.initAds("vpn_disconn_and_loc") { _, _ ->
                }


            } else {
                // CONNECTED without a fresh attempt only restarts the time timer; startTimeTimer
                // never creates a second timer.
                startTimeTimer()
            }

        } else {
            if (s == stateUserPause || s == stateScreenOff || s == stateDisconnected || s == stateNoProcess) {
                // Stop states are ignored while a connect is in progress, which also skips hiding
                // the add-time views below.
                if (connecting) return
                stopTimeTimer()
                resetConnectButton()
                showIdleState()
                PreferenceStore.putString("app_connect_ip", "")
                // Only a user disconnect opens ConDisActivity with trafficBytes, after an
                // interstitial when the ad control flag is on. The flag is cleared first, so a
                // later DISCONNECTED from the service does not open the page again.
                if (userDisconnect) {
                    binding.commentIcon.setImageResource(R.mipmap.icon_v_star)
                    userDisconnect = false
                    if (RewAdsManager.adControl?.lava_ad_ctrl?.action_disconn_inter_ad == true) {
                        RewAdsManager.showNormalInterAds(this@HomeActivity, "vpn_normal_sence", "action_disconn_inter_ad") {
                            pageLauncher.launch(Intent(this@HomeActivity, ConDisActivity::class.java).putExtra("data", trafficBytes))
                        }
                    } else {
                        pageLauncher.launch(Intent(this@HomeActivity, ConDisActivity::class.java).putExtra("data", trafficBytes))
                    }
                }
            } else {
                startConnectingAnim()
                stopConnectingAnim()
            }
            // Runs for in-progress states and for stop states outside a connect.
            binding.contentLayout.visibility = View.GONE
            binding.fragmentContainer.visibility = View.GONE
        }


    }

    fun stopTimeTimer() {
        connectTimer?.let {
            it.cancel()
            connectTimer = null
        }
        // The timer is cancelled at once; TimeTextResetRunnable runs 444 ms later on the main
        // handler.
        MainHandler.handler?.postDelayed(TimeTextResetRunnable(3, this), 444)
    }

    companion object {
        const val ZERO_VALUE = 0


        /**
         * Keeps a future deadline, so leftover time carries over. If the stored value is 0 or has
         * passed, it becomes now plus 600000 ms: at a now of 1000, it becomes 601000.
         */
        fun updateRemainingTime() {
            val remainingTime = PreferenceStore.prefs.getLong("app_con_remaining_time", 0)
            if (remainingTime <= System.currentTimeMillis()) {
                PreferenceStore.putLong("app_con_remaining_time", (System.currentTimeMillis() + 600000))
            }
        }

        /**
         * Finishes a connect. It starts the time timer, stores the connect time, secures the
         * deadline, clears readyToConnect so later CONNECTED states don't log or show ads again,
         * opens ConedActivity, restarts CountTimeService, and clears connecting so stop states are
         * handled again.
         */
        fun jumpReport(activity: HomeActivity) {
            Log.e("lava", "jump report")
            activity.startTimeTimer()
            PreferenceStore.putLong("app_con_time", System.currentTimeMillis())
            updateRemainingTime()

            activity.readyToConnect = false

            activity.pageLauncher.launch(Intent(activity, ConedActivity::class.java))
            val remainingTime = PreferenceStore.prefs.getLong("app_con_remaining_time", 0)
            activity.startService(Intent(activity, CountTimeService::class.java).putExtra("serv_time", remainingTime))
            activity.connecting = false
        }
    }

    fun startTimeTimer() {
        resetConnectButton()
        binding.commentIcon.setImageResource(R.mipmap.icon_con_finish)
        // The timer is created only when none exists, and RemainingTimeTask then runs from now
        // every 1000 ms.
        if (connectTimer == null) {
            connectTimer = Timer()

            PreferenceStore.prefs.getLong("app_con_time", 0)
            connectTimer!!.schedule(RemainingTimeTask(this), Date(), 1000)
        }
        binding.commentIcon.setImageResource(R.mipmap.icon_con_finish)
    }

    /**
     * Sets userDisconnect before feeding DISCONNECTED straight to onVpnStateChanged, so the result
     * page opens without waiting for the service. If connecting is still true, that call returns
     * early and the flag stays set.
     */
    fun onDisconnectClick() {
        userDisconnect = true
        disconnect(2)
        onVpnStateChanged(stateDisconnected)
        AnalyticsHolder.analytics?.let {
            AnalyticsLogger.logEvent("value", "disconnect", it, "v507_USER_CLICK_BTN")
        }

    }

    fun resetConnectButton() {
        binding.commentIcon.isEnabled = true
        binding.loadingView.visibility = View.GONE
        binding.loadingView.pauseAnimation()
    }

    fun openSpeedTest() {
        val intent = Intent(this@HomeActivity, SpeedActivity::class.java)
        intent.putExtra("url", "_speed")
        startActivity(intent)
    }

    /**
     * Opens a link handed to the home screen in the in-app browser.
     */
    fun handleLink(link: String) {
        startActivity(Intent(this@HomeActivity, LinkActivity::class.java).putExtra("url", link))
    }

    /**
     * The reason code is only logged (1 broadcast, 2 user, 5 timer tick). The current profile is
     * removed before disconnecting, and any service exception is rethrown wrapped in
     * RuntimeException.
     */
    fun disconnect(reason: Int) {
        Log.d(logTag, "disConnect: $reason")
        vpnApi?.let {
            try {
                if (currentUuid.isNotEmpty()) {
                    it.removeProfile(currentUuid)
                    currentUuid = ""
                }
                it.disconnect()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

    /**
     * Needs onCreate to have set viewModel. Builds a report from the stored phone id, package,
     * version, SDK level, country code ("CN" when missing), the current time and connectLog,
     * serialises it with Moshi and hands the same JSON to both the success and error coroutines.
     */
    fun postConnectLog() {
        val model = viewModel!!
        val versionName: String = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "1.0"
        }
        val message = PostMessage(
            PreferenceStore.prefs.getString("app_phone_id", ""),
            packageName,
            versionName,
            Build.VERSION.SDK_INT.toString(),
            PreferenceStore.prefs.getString("app_country_code", "CN"),
            ConnectBean(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()), connectLog)
        )
        val json = JsonHelper.moshi.adapter(PostMessage::class.java).toJson(message)
        model.launchInScope(PostRequestCoroutine(json, null), PostErrorCoroutine(json, null))
    }


    /**
     * Empty callback: every status it receives is dropped.
     */
    class VpnStateListener : IOpenVPNStatusCallback.Stub() {
        override fun newStatus(uuid: String, state: String, message: String, level: String) {
        }
    }

    /**
     * Inner so that it can call this activity's disconnect. It follows the user path but leaves
     * userDisconnect unset, so no result page opens.
     */
    inner class DisconnectReceiver : BroadcastReceiver() {
        override fun onReceive(arg0: Context?, paramIntent: Intent?) {
            if (paramIntent?.action.isNullOrEmpty()) return
            if (paramIntent?.action == "com.action.dis_con") {
                disconnect(1)
                onVpnStateChanged(stateDisconnected)
            }
        }
    }

}
