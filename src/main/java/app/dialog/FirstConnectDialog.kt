/*
 * Shows a dialog whose confirm text view gets a click listener built with code 1 and this dialog.
 * inflateBinding requires iv_bg, tv_des and tv_sure to exist in the layout but keeps only tv_sure,
 * and bindingLazy hands out one instance created on first access.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.handlers.MultiActionClickListener2
import app.ui.binding.TextOnlyBinding
import top.zenrazo.proxy.R

class FirstConnectDialog : BaseBindingDialog<TextOnlyBinding>() {
    companion object {
        @JvmField
        val bindingLazy = lazy(FirstConnectDialogFactory)
    }
    var callback: FirstConnectCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bd.textView.setOnClickListener(MultiActionClickListener2(1, this))
    }

    override fun inflateBinding(inflater: LayoutInflater): TextOnlyBinding {
        val rootView = inflater.inflate(R.layout.d_first_connect, null, false)
        // i follows the ID under test, so if iv_bg is absent the exception quotes iv_bg's resource
        // name.
        var i = R.id.iv_bg
        if (ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_bg) != null) {
            i = R.id.tv_des
            if (ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_des) != null) {
                i = R.id.tv_sure
                val textView = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_sure)
                if (textView != null) {
                    return TextOnlyBinding(rootView as ConstraintLayout, textView)
                }
            }
        }
        // Reached only when a lookup fails; it throws NullPointerException instead of returning a
        // partial binding.
        val resourceName = rootView.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    interface FirstConnectCallback {
        fun onConfirm()
    }

    object FirstConnectDialogFactory : () -> FirstConnectDialog {
        override fun invoke(): FirstConnectDialog {
            return FirstConnectDialog()
        }
    }
}
