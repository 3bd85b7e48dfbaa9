package fb

import android.annotation.SuppressLint
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog

import ib.BaseWebClient

class SslAuthWebClient : BaseWebClient() {
    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        val builder = AlertDialog.Builder(view.context)
        builder.setMessage("SSL authentication failed. Do you want to continue accessing?")
        val sslContinueListener = SslContinueListener(handler)
        builder.setPositiveButton("Continue", sslContinueListener)
        val sslAbortListener = SslAbortListener(handler)
        builder.setNegativeButton("Cancel", sslAbortListener)
        builder.create().show()
    }
}
