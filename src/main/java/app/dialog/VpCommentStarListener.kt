package app.dialog

import android.content.Intent
import android.net.Uri
import top.zenrazo.proxy.view.AdStarView

/**
 * Star choice in the rating dialog: four or five stars open the app's store page; every choice
 * closes the dialog.
 */
class VpCommentStarListener(private val dialog: VpCommentDialog) : AdStarView.OnStarListener {
    override fun onStar(progress: Int) {
        if (progress >= 4) {
            val context = dialog.requireContext()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Dismissed on every rating, even when the store page did not open.
        dialog.dismiss()
    }
}
