/*
 * WebView client that answers every SSL error with a dialog whose only button, Cancel, cancels the
 * request; the handler gets no answer until that button is pressed.
 */
package fb

import android.annotation.SuppressLint
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import android.webkit.WebViewClient

class SslErrorWebViewClient : WebViewClient() {
    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        val builder = AlertDialog.Builder(view.context)
        builder.setMessage("SSL authentication failed. The page can't be opened securely.")
        builder.setNegativeButton("Cancel", CancelSslListener(handler))
        builder.create().show()
    }
}
