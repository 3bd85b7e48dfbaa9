/*
 * Hosts a WebEngine web view that loads the address passed in the url extra. The special value
 * _speed is swapped for fast.com and shown under a Speed Test label. setupViews configures a
 * WebEngine.Builder, wraps it in a Launcher and keeps the resulting engine in webEngine. The
 * lifecycle overrides then forward pause, resume, destroy and key events to that engine, so they
 * rely on setupViews having assigned it first.
 */
package top.zenrazo.proxy.ui

import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import base.BaseBindingActivity
import app.ui.binding.WebViewBinding
import fb.SpeedCopyLongClickListener
import fb.SslErrorWebViewClient
import app.handlers.ActivityClickListener
import top.zenrazo.proxy.R
import web.WebEngine

/**
 * 测速页面
 */
class SpeedActivity: BaseBindingActivity<WebViewBinding>() {
    val lazyActivity = lazy { this }
    var webEngine: WebEngine? = null

    var url : String? = null

    override fun setupViews() {
        url = intent.getStringExtra("url")
        binding.btnBack.setOnClickListener(ActivityClickListener(4,this))
        // The literal _speed is replaced before loading, so it never reaches loadUrl as an
        // address.
        if ("_speed" == url) {
            binding.tvLink.text = "Speed Test "
            url = "https://fast.com"
        } else {
            binding.tvLink.text = url
        }
        binding.tvLink.setOnLongClickListener(SpeedCopyLongClickListener(this))
        val builder = WebEngine.Builder(this)
        builder.container = binding.flCon
        builder.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        builder.color = resources.getColor(R.color.teal_200,null)
        builder.loadType = 3
        builder.enabled = true
        builder.checkMode = WebEngine.CheckMode.STRICT_CHECK
        builder.timeout = 3
        SslErrorWebViewClient()
        // Throws before any engine is built if the builder reports mode 1 with no container view.
        if (builder.mode == 1 && builder.container == null) {
            throw NullPointerException("ViewGroup is null,Please check your parameters .")
        }
        val launcher = WebEngine.Launcher(WebEngine(builder))
        launcher.prepare()
        launcher.prepare()
        webEngine = launcher.engine
        val webView = webEngine!!.views.webView
        webView.overScrollMode = WebView.OVER_SCROLL_NEVER
        val settings = webView.settings
        settings.javaScriptCanOpenWindowsAutomatically = false
        webEngine!!.loader.loadUrl(url)
    }


    override fun onDestroy() {
        webEngine!!.lifecycle.destroy()
        super.onDestroy()
    }

    /**
     * pauseTimers and resumeTimers act on every WebView in the process, not only this one, so
     * these two overrides must stay paired.
     */
    override fun onPause() {
        super.onPause()
        webEngine!!.lifecycle.webView?.let{
            it.onPause()
            it.pauseTimers()
        }
    }

    override fun onResume() {
        super.onResume()
        webEngine!!.lifecycle.webView?.let {
            it.onResume()
            it.resumeTimers()
        }
    }

    /**
     * The engine sees the key first. Returning true consumes the key, otherwise the activity's
     * default handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (webEngine!!.handleKeyDown(keyCode)) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun createViewBinding() = WebViewBinding.inflate(layoutInflater)
}
