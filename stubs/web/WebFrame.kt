// Stand-in for the embedded-browser library (AgentWeb) that web.WebController and web.WebEngine
// rename: shared part that puts an android.webkit.WebView with a progress line into a container.
package web

import android.app.Activity
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

internal class WebFrame(
    private val activity: Activity,
    private val container: ViewGroup?,
    private val layoutParams: ViewGroup.LayoutParams?,
    private val indicatorColor: Int,
    private val indicatorHeightDp: Int,
    private val indicatorEnabled: Boolean
) {
    var webView: WebView? = null
        private set

    /** Creates the WebView once; later calls keep the first one. */
    fun create() {
        if (webView != null) return
        val frame = FrameLayout(activity)
        val view = WebView(activity)
        // Links open inside this WebView rather than in another app.
        view.webViewClient = WebViewClient()
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        frame.addView(view, FrameLayout.LayoutParams(-1, -1))
        if (indicatorEnabled) {
            val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
            bar.max = 100
            bar.progressTintList = ColorStateList.valueOf(indicatorColor)
            val height = (Math.max(1, indicatorHeightDp) * activity.resources.displayMetrics.density).toInt()
            frame.addView(bar, FrameLayout.LayoutParams(-1, height, Gravity.TOP))
            view.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(v: WebView, newProgress: Int) {
                    bar.progress = newProgress
                    bar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                }
            }
        }
        container?.addView(frame, layoutParams ?: ViewGroup.LayoutParams(-1, -1))
        webView = view
    }

    fun load(url: String?) {
        if (url != null) webView?.loadUrl(url)
    }

    /** Back goes one page back while the WebView has history. */
    fun handleKey(keyCode: Int): Boolean {
        val view = webView ?: return false
        if (keyCode == KeyEvent.KEYCODE_BACK && view.canGoBack()) {
            view.goBack()
            return true
        }
        return false
    }

    fun destroy() {
        val view = webView ?: return
        (view.parent?.parent as? ViewGroup)?.removeView(view.parent as View)
        view.stopLoading()
        view.destroy()
        webView = null
    }
}
