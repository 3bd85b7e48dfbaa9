/*
 * Fills the disconnected report. The server from PreferenceStore.loadElem gives the flag, country
 * and IP, and the "data" extra gives the byte count. The location row gets a
 * DisconnectClickListener only when a server is stored. RewAdsManager.showNativeAd fills the frame
 * and reports to ConDisLaunchLambda, and hideOverlay hides that frame again. createViewBinding
 * looks up every view through required, which throws naming the first missing id.
 */
package top.zenrazo.proxy.ui

import android.app.Activity
import android.text.format.Formatter
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ads.RewAdsManager
import app.listeners.HomeActionClickListener
import app.proxy.ping.PreferenceStore
import app.ui.binding.DetailPanelBinding
import base.BaseActivity
import fb.ConDisLaunchLambda
import fb.DisconnectClickListener
import flags.CountryFlags
import top.zenrazo.proxy.R

/**
 * Disconnected report: the server that was used, the bytes moved that Home passes as "data", the
 * location row and a native ad. Back reports RESULT_OK.
 */
class ConDisActivity : BaseActivity<DetailPanelBinding>() {

    override fun initView() {
        binding.imageCover.setOnClickListener(HomeActionClickListener(2, this))
        val vpConf = PreferenceStore.loadElem()
        // The flag code is the first two characters of the server name. A null server or name
        // passes null to flagFor, and a name shorter than two characters makes substring throw.
        binding.badge.setImageResource(CountryFlags.flagFor(vpConf?.name?.substring(0, 2)))
        binding.titleView.text = vpConf?.country
        binding.priceView.text = vpConf?.ip
        // A missing extra counts as 0 bytes, and formatShortFileSize turns the count into a short
        // size string formatted for the locale.
        binding.subtitleView.text = Formatter.formatShortFileSize(this, intent.getLongExtra("data", 0L))
        if (vpConf != null) {
            binding.infoPanel.setOnClickListener(DisconnectClickListener(this, vpConf))
        }
        RewAdsManager.showNativeAd(this, binding.frame, ConDisLaunchLambda(this))
    }

    /** Hides the native-ad area. */
    fun hideOverlay() {
        binding.frame.visibility = View.GONE
    }

    override fun createViewBinding(): DetailPanelBinding {
        val rootView = layoutInflater.inflate(R.layout.a_con_dis, null, false)
        return DetailPanelBinding(
            rootView as LinearLayout,
            required(rootView, R.id.btn_back) as ImageView,
            required(rootView, R.id.cl_location) as ConstraintLayout,
            required(rootView, R.id.fl_native) as FrameLayout,
            required(rootView, R.id.iv_country) as ImageView,
            required(rootView, R.id.tv_country) as TextView,
            required(rootView, R.id.tv_data) as TextView,
            required(rootView, R.id.tv_ip) as TextView,
            required(rootView, R.id.tv_title) as TextView,
        )
    }

    private fun required(rootView: View, id: Int): View {
        // Searches rootView's descendants for the id; the thrown message carries the id's full
        // resource name.
        return ViewBindings.findChildViewById<View>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
