/*
 * FAQ screen: it builds a fixed list of six question and answer pairs from string resources, each
 * with a false third flag, and shows them in a vertical RecyclerView through FaqAdapter.
 * createBinding inflates a_qus by hand and requires btn_back and rv_list, naming the first one
 * missing.
 */
package top.zenrazo.proxy.ui

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerBinding
import app.handlers.MultiActionClickListener2
import app.proxy.ui.FaqAdapter
import top.zenrazo.proxy.R
import top.zenrazo.proxy.entity.QusAns
import base.BaseActivity
import androidx.viewbinding.ViewBindings
import java.util.ArrayList

class QuestionActivity : BaseActivity<RecyclerBinding>() {

    /**
     * setupViews appends to this list without clearing it, so every call adds six more entries.
     */
    val qaList = ArrayList<QusAns>()

    override fun setupViews() {
        // Each entry is built from a question string, an answer string and false.
        qaList.add(
            QusAns(
                getString(R.string.txt_wd_inav),
                getString(R.string.txt_vpn_is_virtual),
                false
            )
        )
        qaList.add(
            QusAns(
                getString(R.string.txt_how_di),
                getString(R.string.txt_touch_the_big),
                false
            )
        )
        qaList.add(
            QusAns(
                getString(R.string.txt_why_con),
                getString(R.string.txt_some_server),
                false
            )
        )
        qaList.add(
            QusAns(
                getString(R.string.txt_how_can_close),
                getString(R.string.txt_touch_big_again),
                false
            )
        )
        qaList.add(
            QusAns(
                getString(R.string.txt_how_vpn_data),
                getString(R.string.txt_we_use),
                false
            )
        )
        qaList.add(
            QusAns(
                getString(R.string.txt_how_ned_help),
                getString(R.string.txt_we_hlp_support),
                false
            )
        )


        // The icon click is handled by MultiActionClickListener2 with code 4.
        viewBinding.icon.setOnClickListener(MultiActionClickListener2(4, this))

        // Lays the list out vertically and not reversed, so the first entry added appears at the
        // top.
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter receives this same list object, not a copy.
        val faqAdapter = FaqAdapter(this, qaList)
        viewBinding.recyclerView.adapter = faqAdapter
    }

    override fun createBinding(): RecyclerBinding {
        val view = layoutInflater.inflate(R.layout.a_qus, null, false)
        // id follows the view being sought, so the exception names whichever required view is
        // absent.
        var id = R.id.btn_back
        val btnBack = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_back)
        if (btnBack != null) {
            id = R.id.rv_list
            val rvList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_list)
            if (rvList != null) {
                // The root of a_qus must be a LinearLayout, or the cast throws.
                return RecyclerBinding(view as LinearLayout, btnBack, rvList)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
