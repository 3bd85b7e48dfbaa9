/*
 * Builds the per-app proxy screen. createBinding inflates a_app_proxy and looks up each required
 * view by hand. setupViews wires the back and select-all taps to shared click listeners, loads the
 * saved package names, then starts RequestDataCoroutine on the IO dispatcher. loadSaved reads the
 * JSON array stored under "app_save_app" and returns a mutable list, which is empty when nothing
 * is saved.
 */
package top.zenrazo.proxy.ui

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.handlers.AddTimeClickListener
import app.handlers.MultiActionClickListener2
import app.proxy.ping.PreferenceStore
import app.proxy.ui.ProxyAppAdapter
import app.ui.binding.RecyclerRowBinding
import base.BaseActivity
import com.squareup.moshi.Types
import common.JsonHelper
import fb.RequestDataCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.zenrazo.proxy.R
import top.zenrazo.proxy.entity.ProxyApp

/**
 * Per-app proxy: the launcher apps with a check each; one app, all or none can be chosen. The
 * chosen package names are kept under "app_save_app".
 */
class AppProxyActiivty : BaseActivity<RecyclerRowBinding>() {

    val appList: MutableList<ProxyApp> = ArrayList()

    /**
     * Null until setupViews assigns loadSaved's result to it.
     */
    var selectedPckNames: MutableList<String>? = null

    var adapter: ProxyAppAdapter? = null

    override fun setupViews() {
        binding.icon.setOnClickListener(AddTimeClickListener(2, this))
        binding.badge.setOnClickListener(MultiActionClickListener2(2, this))
        binding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Loaded on the main thread before the launch below, so it is set by the time the IO
        // coroutine starts.
        selectedPckNames = loadSaved()
        val requestData = RequestDataCoroutine(this)
        // lifecycleScope cancels this coroutine when the activity is destroyed, and the body runs
        // on an IO thread, not the main one.
        lifecycleScope.launch(Dispatchers.IO) { requestData.invokeSuspend() }
    }

    private fun loadSaved(): MutableList<String> {
        // A missing key yields the "" default, and the elvis covers a stored null.
        val json = PreferenceStore.prefs.getString("app_save_app", "") ?: ""
        if (json.isEmpty()) return ArrayList()
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        // For example, '["a.b","c.d"]' gives two names, while a stored JSON null makes fromJson
        // return null, which becomes an empty list.
        val saved = JsonHelper.moshi.adapter<List<String>>(type).fromJson(json) ?: emptyList()
        return ArrayList(saved)
    }

    override fun createBinding(): RecyclerRowBinding {
        val view = layoutInflater.inflate(R.layout.a_app_proxy, null, false)
        // id always names the view being looked up, so the exception below reports the first
        // missing one; a missing rl_title, for example, leaves id at R.id.rl_title.
        var id = R.id.btn_back
        val btnBack = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_back)
        if (btnBack != null) {
            id = R.id.rl_title
            val rlTitle = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_title)
            if (rlTitle != null) {
                id = R.id.iv_all
                val ivAll = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_all)
                if (ivAll != null) {
                    id = R.id.rv_list
                    val rvList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_list)
                    if (rvList != null) {
                        return RecyclerRowBinding(view as LinearLayout, btnBack, rlTitle, ivAll, rvList)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
