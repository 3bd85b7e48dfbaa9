// Stand-in for the embedded-browser library (AgentWeb) under the name SpeedActivity uses: a
// builder, a launcher, the WebView, a URL loader, lifecycle and the back key.
package web

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView

class WebEngine(builder: Builder) {

    private val frame = WebFrame(
        builder.activity, builder.container, builder.layoutParams,
        builder.color, builder.loadType, builder.enabled
    )

    val views = Views()
    val loader = Loader()
    val lifecycle = Lifecycle()

    enum class CheckMode { DEFAULT_CHECK, STRICT_CHECK }

    class Builder(val activity: Activity) {
        var container: ViewGroup? = null
        var layoutParams: ViewGroup.LayoutParams? = null
        var color: Int = 0
        /** Height of the progress line in dp. */
        var loadType: Int = 2
        var enabled: Boolean = true
        var checkMode: CheckMode = CheckMode.DEFAULT_CHECK
        var timeout: Int = 0
        var mode: Int = 0
    }

    class Launcher(val engine: WebEngine) {
        fun prepare(): Launcher {
            engine.frame.create()
            return this
        }
    }

    inner class Views {
        val webView: WebView
            get() = frame.webView!!
    }

    inner class Loader {
        fun loadUrl(url: String?) = frame.load(url)
    }

    inner class Lifecycle {
        val webView: WebView?
            get() = frame.webView

        fun destroy() = frame.destroy()
    }

    fun handleKeyDown(keyCode: Int): Boolean = frame.handleKey(keyCode)
}
