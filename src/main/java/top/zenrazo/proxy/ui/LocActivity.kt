/*
 * Shows location details for an IP address, together with a web view and a native ad. setupViews
 * builds a WebController the same way the link screen does, picks which address to look up, starts
 * an IpInfoViewModel fetch and observes its LiveData through LocInfoCallback, logs a page event
 * and asks RewAdsManager to fill frameTwo. createBinding inflates the a_loc layout by hand and
 * checks each required child in a fixed order, naming the first one that is missing. onDestroy
 * releases the controller and needs setupViews to have set it.
 */
package top.zenrazo.proxy.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import de.blinkt.openvpn.core.VpnStatus
import app.ui.binding.RelativePanelBinding
import app.ads.IpInfoTask
import viewmodel.IpInfoErrorHandler
import viewmodel.IpInfoViewModel
import fb.LocInfoCallback
import fb.LocActivityLambda
import fb.SslAccessWebClient
import de.blinkt.openvpn.core.ConnectionStatus
import web.WebController
import app.handlers.NavClickListener
import base.BaseActivity
import ads.RewAdsManager
import common.AnalyticsHolder
import app.proxy.ping.PreferenceStore
import tracking.AnalyticsLogger
import analytics.AnalyticsFactory
import androidx.viewbinding.ViewBindings
import top.zenrazo.proxy.R
import kotlin.jvm.internal.Ref

class LocActivity : BaseActivity<RelativePanelBinding>() {

    var controller: WebController? = null

    val TAG = "LocActivity"

    override fun setupViews() {
        viewBinding.imageView.setOnClickListener(NavClickListener(this, 1))

        // If the "c_ip" extra is absent, the !! below throws even when a connected VPN would later
        // have replaced the value.
        val c_ip = intent.getStringExtra("c_ip")
        val infoViewModel = ViewModelProvider(this).get(IpInfoViewModel::class.java)

        // static read, the value is not used
        WebController.initFlag
        val builder = WebController.Builder(this)
        builder.container = viewBinding.frameOne
        builder.layoutParams = ViewGroup.LayoutParams(-1, -1)
        builder.indicatorColor = resources.getColor(R.color.teal_200, null)
        // Same builder settings as the link screen apart from progress style 1.
        builder.progressViewStyle = 1
        builder.progressViewEnabled = true
        builder.checkMode = WebController.CheckMode.STRICT_CHECK
        builder.cacheMode = 3
        // the client instance is not kept
        SslAccessWebClient()
        if (builder.containerTag == 1 && builder.container == null) {
            throw NullPointerException("ViewGroup is null,Please check your parameters .")
        }
        val preparer = WebController.Preparer(WebController(builder))
        preparer.ready()
        preparer.ready()
        controller = preparer.controller

        controller!!.webCreator.webView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            with(settings) {
                this.javaScriptCanOpenWindowsAutomatically = false
                this.useWideViewPort = true
            }
        }

        // holds the ip handed to IpInfoTask
        val _ip = Ref.ObjectRef<String>()
        // The address is placed in the holder before fetch is called, so whichever value the
        // connection check below leaves there is what the holder contains when IpInfoTask receives
        // it.
        _ip.element = c_ip!!

        if (VpnStatus.mLastLevel == ConnectionStatus.LEVEL_CONNECTED) {
            _ip.element = PreferenceStore.prefs.getString("app_connect_ip", "")!!
        }

        // The task and the error handler are both created with null as their last argument.
        infoViewModel.fetch(
            IpInfoTask(_ip, infoViewModel, null),
            IpInfoErrorHandler(null)
        )
        // LocInfoCallback is cast to a function and wrapped in ObserverFunction; because the
        // observer is bound to this activity's lifecycle, LiveData stops delivering updates once
        // the activity is destroyed.
        infoViewModel.ipInfoLiveData.observe(
            this, ObserverFunction(LocInfoCallback(this) as (Any?) -> Unit)
        )

        //firebase
        if (AnalyticsHolder.analytics == null) {
            // The analytics object is created only on first use and kept in AnalyticsHolder for
            // later screens; if creation returns null, the let below skips logging.
            AnalyticsHolder.analytics = AnalyticsFactory.create()
        }
        AnalyticsHolder.analytics?.let {
            AnalyticsLogger.logEvent("value", "location", it, "v507_USER_APP_PAGE")
        }
        val nativeAdHolder = RewAdsManager.nativeAdHolder
        // The native ad is placed into frameTwo, with LocActivityLambda passed along as the
        // callback.
        RewAdsManager.showNativeAd(this, viewBinding.frameTwo, LocActivityLambda(this))
    }

    override fun createBinding(): RelativePanelBinding {
        // Each lookup sets id to the view it is about to look for, so when one fails the exception
        // names that view; for example, if btn_back and c_center exist but fl_map does not, id is
        // fl_map and the message carries its resource name.
        val view = layoutInflater.inflate(R.layout.a_loc, null, false)
        var id = R.id.btn_back
        val btnBack = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_back)
        if (btnBack != null) {
            id = R.id.c_center
            // c_center and the three LinearLayouts checked below only have to exist; they are not
            // passed into the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.c_center) != null) {
                id = R.id.fl_map
                val flMap = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_map)
                if (flMap != null) {
                    id = R.id.fl_native
                    val flNative = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_native)
                    if (flNative != null) {
                        id = R.id.iv_country
                        val ivCountry = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_country)
                        if (ivCountry != null) {
                            id = R.id.ll_ip
                            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_ip) != null) {
                                id = R.id.ll_la
                                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_la) != null) {
                                    id = R.id.ll_lo
                                    if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_lo) != null) {
                                        id = R.id.tv_city
                                        val tvCity = ViewBindings.findChildViewById<TextView>(view, R.id.tv_city)
                                        if (tvCity != null) {
                                            id = R.id.tv_country
                                            val tvCountry =
                                                ViewBindings.findChildViewById<TextView>(view, R.id.tv_country)
                                            if (tvCountry != null) {
                                                id = R.id.tv_ip
                                                val tvIp = ViewBindings.findChildViewById<TextView>(view, R.id.tv_ip)
                                                if (tvIp != null) {
                                                    id = R.id.tv_la
                                                    val tvLa =
                                                        ViewBindings.findChildViewById<TextView>(view, R.id.tv_la)
                                                    if (tvLa != null) {
                                                        id = R.id.tv_lo
                                                        val tvLo =
                                                            ViewBindings.findChildViewById<TextView>(view, R.id.tv_lo)
                                                        if (tvLo != null) {
                                                            // The inflated root is cast to RelativeLayout, so a
                                                            // layout whose root has any other type throws
                                                            // ClassCastException here.
                                                            return RelativePanelBinding(
                                                                view as RelativeLayout, btnBack, flMap,
                                                                flNative, ivCountry, tvCity, tvCountry, tvIp, tvLa, tvLo
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        // Same ordering as the link screen: release first, and a null controller makes the !!
        // throw.
        controller!!.lifecycle.release()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
