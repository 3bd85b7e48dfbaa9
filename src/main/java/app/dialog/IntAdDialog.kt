/*
 * Shows a non-cancelable dialog telling the user the remaining free minutes and wiring its caption
 * view to a click listener. inflateBinding checks six views in order, keeps four, and fails on the
 * first one missing; onViewCreated then fills two text views from remainMins and a stored end
 * time. Both values are read once, so later changes do not update the text.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.handlers.ActivityClickListener
import app.proxy.ping.PreferenceStore
import app.ui.binding.IntAdShowBinding
import top.zenrazo.proxy.R

class IntAdDialog : BaseBindingDialog<IntAdShowBinding>() {
    companion object {
        @JvmField
        val bindingLazy = lazy(IntAdDialogFactory)
    }

    /**
     * Formatted into R.string.s_mins in onViewCreated, so it must be set before the dialog's view
     * is created.
     */
    var remainMins: Long = 0L
    var callback: IntAdCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clears cancelation on the fragment and on its dialog, so the user cannot cancel it.
        isCancelable = false
        dialog?.setCancelable(false)
        bd.title.text = requireContext().getString(R.string.s_mins, remainMins)
        // Stored time minus now, in milliseconds; the integer divisions give whole minutes, e.g.
        // 90000 ms gives 90 s and 1 minute.
        val freeSecond = PreferenceStore.prefs.getLong("app_con_remaining_time", 0L) - System.currentTimeMillis()
        bd.subtitle.text = requireContext().getString(R.string.great_you_have_free_time, (freeSecond / 1000) / 60)
        bd.caption.setOnClickListener(ActivityClickListener(1, this))
    }

    override fun inflateBinding(inflater: LayoutInflater): IntAdShowBinding {
        val rootView = inflater.inflate(R.layout.show_intad_dialog, null, false)
        // Each step sets i before its lookup, so the thrown message names the exact missing ID.
        var i = R.id.imageView
        if (ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageView) != null) {
            i = R.id.iv_bg
            if (ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_bg) != null) {
                i = R.id.tv_add_time
                val btnConfirm = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_add_time)
                if (btnConfirm != null) {
                    i = R.id.tv_des
                    if (ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_des) != null) {
                        i = R.id.tv_free_time
                        val tvTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_free_time)
                        if (tvTitle != null) {
                            i = R.id.tv_got_it
                            val tvSubtitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_got_it)
                            if (tvSubtitle != null) {
                                return IntAdShowBinding(rootView as ConstraintLayout, btnConfirm, tvTitle, tvSubtitle)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    interface IntAdCallback {
        fun onConfirm()
    }

    object IntAdDialogFactory : () -> IntAdDialog {
        override fun invoke(): IntAdDialog {
            return IntAdDialog()
        }
    }
}
