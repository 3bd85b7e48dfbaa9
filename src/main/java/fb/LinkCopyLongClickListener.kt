/*
 * Long-press handler that copies the activity's url as plain text to the clipboard and shows a
 * short success toast.
 */
package fb

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import top.zenrazo.proxy.ui.LinkActivity

class LinkCopyLongClickListener(private val activity: LinkActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // Throws if the url is null.
        val link = activity.url!!
        val clipboard: ClipboardManager =
            activity.self.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", link)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(activity.self, "success", Toast.LENGTH_SHORT).show()
        // Returning false reports the long click as not consumed.
        return false
    }
}
