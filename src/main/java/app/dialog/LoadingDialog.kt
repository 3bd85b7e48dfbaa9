/*
 * Shows a non-cancelable dialog with a progress bar and a message. The layout must contain
 * progressBar and textView; only textView is kept in the binding. The message is copied into the
 * text view once, in onViewCreated.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.TitleBinding
import top.zenrazo.proxy.R

class LoadingDialog : BaseBindingDialog<TitleBinding>() {
    companion object {
        @JvmField
        val bindingLazy = lazy(LoadingDialogFactory)
    }
    /**
     * Must be assigned before the view is created; changing it afterward leaves the displayed text
     * as it was.
     */
    var message: String = "Loading..."

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = false
        dialog?.setCancelable(false)
        bd.titleView.text = message
    }

    override fun inflateBinding(inflater: LayoutInflater): TitleBinding {
        val rootView = inflater.inflate(R.layout.popwin_loading, null, false)
        // If progressBar is missing, i still holds its ID and the exception names it.
        var i = R.id.progressBar
        if (ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.progressBar) != null) {
            i = R.id.textView
            val textView = ViewBindings.findChildViewById<TextView>(rootView, R.id.textView)
            if (textView != null) {
                return TitleBinding(rootView as ConstraintLayout, textView)
            }
        }
        val resourceName = rootView.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    object LoadingDialogFactory : () -> LoadingDialog {
        override fun invoke(): LoadingDialog {
            return LoadingDialog()
        }
    }
}
