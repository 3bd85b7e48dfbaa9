/*
 * Shows a web page in a WebView hosted by WebController, with the page address in a header.
 * setupViews reads the "url" extra, swaps the "privacy" keyword for the fixed policy page, builds
 * the controller through Builder and then Preparer, adjusts the WebView and loads the address. The
 * lifecycle and key overrides reach the controller with !!, so they rely on setupViews having run
 * first.
 */
package top.zenrazo.proxy.ui

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import app.ui.binding.WebViewBinding
import fb.LinkCopyLongClickListener
import fb.SslAuthWebClient
import web.WebController
import actions.ActionClickListener
import base.BaseActivity
import top.zenrazo.proxy.R

class LinkActivity : BaseActivity<WebViewBinding>() {
    var url: String? = null

    var controller: WebController? = null

    val activity by lazy { this }

    override fun setupViews() {
        // getStringExtra gives null when the extra is missing; that null is then set as the header
        // text and passed to load unchanged.
        url = intent.getStringExtra("url")
        viewBinding.btnBack.setOnClickListener(ActionClickListener(this, 2))
        // The literal "privacy" acts as a keyword: an extra of "privacy" shows the title "Privacy
        // Policy" and loads the fixed policy address, while any other value is shown and loaded
        // exactly as given.
        if ("privacy" == url) {
            viewBinding.tvLink.text = "Privacy Policy"
            url = "https://www.proxyapp.example/privacy_policy.html"
        } else {
            viewBinding.tvLink.text = url
        }
        viewBinding.tvLink.setOnLongClickListener(LinkCopyLongClickListener(this))

        // static read, the value is not used
        WebController.initFlag
        val builder = WebController.Builder(this@LinkActivity)
        builder.container = viewBinding.flCon
        builder.layoutParams = ViewGroup.LayoutParams(-1, -1)
        builder.indicatorColor = resources.getColor(R.color.teal_200, null)
        builder.progressViewStyle = 3
        builder.progressViewEnabled = true
        builder.checkMode = WebController.CheckMode.STRICT_CHECK
        builder.cacheMode = 3
        // the client instance is not kept
        SslAuthWebClient()
        // Stops the build when containerTag is 1 and no container has been set.
        if (builder.containerTag == 1 && builder.container == null) {
            throw NullPointerException("ViewGroup is null,Please check your parameters .")
        }
        val preparer = WebController.Preparer(WebController(builder))
        preparer.ready()
        preparer.ready()
        controller = preparer.controller

        // Turns off the over-scroll effect, stops scripts from opening windows by themselves and
        // lets the page's viewport width apply.
        controller!!.webCreator.webView
            .apply {
                overScrollMode = View.OVER_SCROLL_NEVER
                with(settings) {
                    javaScriptCanOpenWindowsAutomatically = false
                    useWideViewPort = true
                }
            }

        controller!!.urlLoader
            .load(url)
    }

    override fun createBinding(): WebViewBinding {
        return WebViewBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        // The controller is released before the activity's own teardown; if setupViews never ran,
        // the !! throws here.
        controller!!.lifecycle.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // WebView.pauseTimers pauses timers for every WebView in the process, not only this one,
        // so onResume must call resumeTimers to undo it.
        controller!!.lifecycle.webView?.apply {
            onPause()
            pauseTimers()
        }
    }

    override fun onResume() {
        super.onResume()
        controller!!.lifecycle.webView?.apply {
            onResume()
            resumeTimers()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The controller gets the key first; when handleKey returns true the event is consumed,
        // otherwise the activity's default handling runs.
        return if (controller!!.handleKey(keyCode)) true else super.onKeyDown(keyCode, event)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
