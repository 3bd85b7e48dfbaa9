/*
 * About screen: it wires the icon to AddTimeClickListener with code 3 and shows the installed
 * version. createBinding inflates a_about_me by hand and requires btn_back and tv_version, naming
 * the first one missing.
 */
package top.zenrazo.proxy.ui

import android.content.pm.PackageManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.TextRowBinding
import app.handlers.AddTimeClickListener
import base.BaseActivity
import androidx.viewbinding.ViewBindings
import top.zenrazo.proxy.R

class MineActivty : BaseActivity<TextRowBinding>() {

    override fun setupViews() {
        viewBinding.icon.setOnClickListener(AddTimeClickListener(3, this))
        // The version comes from the package manager; if the package cannot be found, "1.0" is
        // used instead, so the label reads "Version v1.0".
        viewBinding.label.text = "Version v" + try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "1.0"
        }
    }

    override fun createBinding(): TextRowBinding {
        val view = layoutInflater.inflate(R.layout.a_about_me, null, false)
        // id follows the view being sought, so the exception names whichever required view is
        // absent.
        var id = R.id.btn_back
        val btnBack = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_back)
        if (btnBack != null) {
            id = R.id.tv_version
            val tvVersion = ViewBindings.findChildViewById<TextView>(view, R.id.tv_version)
            if (tvVersion != null) {
                // The root of a_about_me must be a LinearLayout, or the cast throws.
                return TextRowBinding(view as LinearLayout, btnBack, tvVersion)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
