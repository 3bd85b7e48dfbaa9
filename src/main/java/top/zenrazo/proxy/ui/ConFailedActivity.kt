/*
 * Wires the failure screen: the back icon goes to ProxyClickListener with code 1 and the choose
 * text to ConFailedChooseListener. launcher forwards the server list's result to VpResultCallback.
 * createViewBinding requires all four child views and throws naming the first one missing.
 */
package top.zenrazo.proxy.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.handlers.ProxyClickListener
import app.ui.binding.IconTextBinding
import base.BaseActivity
import fb.ConFailedChooseListener
import fb.VpResultCallback
import top.zenrazo.proxy.R

/**
 * Shown when no port of the chosen server answered. "Choose another server" opens the server list
 * and hands the pick back to Home with result 1001; back reports RESULT_OK.
 */
class ConFailedActivity : BaseActivity<IconTextBinding>() {

    /**
     * Registered in a field initializer, during construction, because registerForActivityResult
     * must be called before the activity reaches STARTED.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), VpResultCallback(this))

    override fun initView() {
        binding.icon.setOnClickListener(ProxyClickListener(this, 1))
        binding.title.setOnClickListener(ConFailedChooseListener(this))
    }

    override fun createViewBinding(): IconTextBinding {
        val rootView = layoutInflater.inflate(R.layout.a_con_failed, null, false)
        return IconTextBinding(
            rootView as ConstraintLayout,
            required(rootView, R.id.btn_back) as ImageView,
            required(rootView, R.id.tv_choose) as TextView,
            required(rootView, R.id.tv_des) as TextView,
            required(rootView, R.id.tv_title) as TextView,
        )
    }

    private fun required(rootView: View, id: Int): View {
        // Returns the view or throws with its full resource name, so a layout missing tv_des fails
        // when the binding is built rather than later.
        return ViewBindings.findChildViewById<View>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
