// Stand-in for the embedded-browser library (AgentWeb) under the name LinkActivity and LocActivity
// use: a builder, a preparer, the WebView, a URL loader, lifecycle and the back key.
package web

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView

class WebController(builder: Builder) {

    private val frame = WebFrame(
        builder.activity, builder.container, builder.layoutParams,
        builder.indicatorColor, builder.progressViewStyle, builder.progressViewEnabled
    )

    val webCreator = WebCreator()
    val urlLoader = UrlLoader()
    val lifecycle = Lifecycle()

    enum class CheckMode { DEFAULT_CHECK, STRICT_CHECK }

    class Builder(val activity: Activity) {
        var container: ViewGroup? = null
        var layoutParams: ViewGroup.LayoutParams? = null
        var indicatorColor: Int = 0
        /** Height of the progress line in dp. */
        var progressViewStyle: Int = 2
        var progressViewEnabled: Boolean = true
        var checkMode: CheckMode = CheckMode.DEFAULT_CHECK
        var cacheMode: Int = 0
        var containerTag: Int = 0
    }

    class Preparer(val controller: WebController) {
        fun ready(): Preparer {
            controller.frame.create()
            return this
        }
    }

    inner class WebCreator {
        val webView: WebView
            get() = frame.webView!!
    }

    inner class UrlLoader {
        fun load(url: String?) = frame.load(url)
        fun loadUrl(url: String?) = frame.load(url)
    }

    inner class Lifecycle {
        val webView: WebView?
            get() = frame.webView

        fun release() = frame.destroy()
    }

    fun handleKey(keyCode: Int): Boolean = frame.handleKey(keyCode)

    companion object {
        @JvmField
        var initFlag: Boolean = false
    }
}
