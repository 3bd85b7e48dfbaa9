/*
 * Dialog button listener that tells the pending SSL error handler to go ahead with the load.
 */
package fb

import android.content.DialogInterface
import android.webkit.SslErrorHandler

class SslProceedListener(
    private val handler: SslErrorHandler
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        handler.proceed()
    }
}
