/*
 * Shows a refresh prompt whose three bound views each get their own click listener, built with
 * codes 1, 1 and 2 and this dialog. inflateBinding requires five views in the d_vp_refresh layout,
 * checked in a fixed order, and keeps btn_close, tv_cancel and tv_refresh. callback offers
 * onCancel and onRefresh to whoever holds the dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.handlers.MainClickListener
import app.handlers.MultiActionClickListener
import app.listeners.ActionClickListener
import app.ui.binding.ImageTextPairBinding
import top.zenrazo.proxy.R

class VpRefreshDialog : BaseBindingDialog<ImageTextPairBinding>() {
    companion object {
        @JvmField
        val bindingLazy = lazy(VpRefreshDialogFactory)
    }
    var callback: VpRefreshCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bd.icon.setOnClickListener(MultiActionClickListener(1, this))
        bd.title.setOnClickListener(MainClickListener(1, this))
        bd.subtitle.setOnClickListener(ActionClickListener(2, this))
    }

    override fun inflateBinding(inflater: LayoutInflater): ImageTextPairBinding {
        val rootView = inflater.inflate(R.layout.d_vp_refresh, null, false)
        // If any lookup returns null, i keeps that view's ID and the exception quotes its resource
        // name; for example, a layout without tv_des fails naming tv_des even though tv_cancel was
        // found.
        var i = R.id.btn_close
        val btnClose = ViewBindings.findChildViewById<ImageView>(rootView, R.id.btn_close)
        if (btnClose != null) {
            i = R.id.iv_bg
            if (ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_bg) != null) {
                i = R.id.tv_cancel
                val btnSecondary = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_cancel)
                if (btnSecondary != null) {
                    i = R.id.tv_des
                    if (ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_des) != null) {
                        i = R.id.tv_refresh
                        val tvTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_refresh)
                        if (tvTitle != null) {
                            // The three kept views are passed positionally; iv_bg and tv_des are
                            // only checked for presence and are not reachable through the binding.
                            return ImageTextPairBinding(rootView as ConstraintLayout, btnClose, btnSecondary, tvTitle)
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    interface VpRefreshCallback {
        fun onCancel()
        fun onRefresh()
    }

    object VpRefreshDialogFactory : () -> VpRefreshDialog {
        override fun invoke(): VpRefreshDialog {
            return VpRefreshDialog()
        }
    }
}
