/*
 * Shows a rating dialog: its subtitle is filled from a format string with the app name, the
 * binding's icon gets a click listener, and the star view gets a star listener that holds this
 * dialog. inflateBinding requires btn_close, iv_bg, star_v and tv_title, keeping all but iv_bg. No
 * cancel flags are changed here, so only the base class's outside-touch rule applies.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.handlers.AddTimeClickListener
import app.ui.binding.AdRowBinding
import top.zenrazo.proxy.R
import top.zenrazo.proxy.view.AdStarView

class VpCommentDialog : BaseBindingDialog<AdRowBinding>() {
    companion object {
        @JvmField
        val bindingLazy = lazy(VpCommentDialogFactory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The txt_satis_vp string is used as the pattern for String.format, with the app name as
        // its argument.
        bd.subtitle.text = String.format(getString(R.string.txt_satis_vp), getString(R.string.app_name))
        bd.icon.setOnClickListener(AddTimeClickListener(1, this))
        bd.adView.setOnStarListener(VpCommentStarListener(this))
    }

    override fun inflateBinding(inflater: LayoutInflater): AdRowBinding {
        val rootView = inflater.inflate(R.layout.d_vp_comment, null, false)
        // i names the ID under test, so the exception reports the first one not found.
        var i = R.id.btn_close
        val btnClose = ViewBindings.findChildViewById<ImageView>(rootView, R.id.btn_close)
        if (btnClose != null) {
            i = R.id.iv_bg
            if (ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_bg) != null) {
                i = R.id.star_v
                val adView = ViewBindings.findChildViewById<AdStarView>(rootView, R.id.star_v)
                if (adView != null) {
                    i = R.id.tv_title
                    val tvTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_title)
                    if (tvTitle != null) {
                        // The title text view is bound as subtitle, which is what onViewCreated
                        // writes to.
                        return AdRowBinding(rootView as ConstraintLayout, btnClose, adView, tvTitle)
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    object VpCommentDialogFactory : () -> VpCommentDialog {
        override fun invoke(): VpCommentDialog {
            return VpCommentDialog()
        }
    }
}
