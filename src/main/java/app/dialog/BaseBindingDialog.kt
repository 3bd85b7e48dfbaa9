package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialog<V : ViewBinding> : DialogFragment() {
    abstract fun inflateBinding(inflater: LayoutInflater): V

    lateinit var bd: V

    /**
     * Runs after the dialog exists, so dialog is non-null here; the window may still be null, hence the
     * safe call.
     */
    final override fun onStart() {
        super.onStart()
        val window: Window? = dialog!!.window
        window?.apply {
            // A transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        // Touches outside the dialog never close it; each subclass decides separately whether back
        // may cancel.
        dialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * Sets bd before returning the root, so bd is ready by the time onViewCreated runs.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bd = inflateBinding(inflater)
        return bd.root
    }
}
