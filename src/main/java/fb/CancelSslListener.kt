/*
 * Dialog button handler that cancels the pending SSL error; SslErrorWebViewClient uses it for its
 * Cancel button.
 */
package fb

import android.content.DialogInterface
import android.webkit.SslErrorHandler

class CancelSslListener(private val handler: SslErrorHandler) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        handler.cancel()
    }
}
