package top.zenrazo.proxy.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.dialog.VpRefreshDialog
import app.handlers.ActivityClickListener
import app.handlers.MainClickListener
import app.proxy.ping.PingAllServices
import app.proxy.ui.ServerAdapter
import app.tasks.TaskRunnable
import app.ui.binding.RefreshListBinding
import base.BaseActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.VpnStatus
import fb.ChooseVConnectListener
import fb.ElemOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import top.zenrazo.proxy.MyApp
import top.zenrazo.proxy.R
import top.zenrazo.proxy.dbs.AppDatas
import top.zenrazo.proxy.entity.VpElem
import util.HandlerHolder

/**
 * Server list: the stored servers, fastest first. Opening it pings them again; pulling down or
 * the refresh button downloads a new list (after a confirmation that disconnects, while
 * connected). Choosing a server returns it as "data" with RESULT_OK once no VPN is running.
 */
class ChooseVActivity : BaseActivity<RefreshListBinding>() {

    /**
     * Backs the adapter. reload clears and refills it in place, so the adapter's reference stays
     * current.
     */
    val servers = ArrayList<VpElem>()

    /** Held while stored servers are pinged again, so a download never meets a re-ping's writes. */
    val pingLock = Mutex()

    override fun setupViews() {
        binding.header.setOnClickListener(MainClickListener(2, this))
        binding.footer.setOnClickListener(ActivityClickListener(2, this))
        binding.recycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recycler.adapter = ServerAdapter(this, servers) { choose(it) }
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { refreshServers(false) }
        // Shows the stored rows at once, before the re-ping finishes.
        reload(binding)

        // The stored servers are pinged again; the list is read anew once all have answered.
        val reloadTask = TaskRunnable(4, this)
        // Runs on the scope held by MyApp, not on this activity's lifecycleScope.
        MyApp.analyticsHolder.launch(Dispatchers.IO) {
            pingLock.withLock {
                // The reload is posted through the shared handler rather than run on the IO thread
                // that holds the lock.
                PingAllServices(this@ChooseVActivity, Runnable { HandlerHolder.handler.post(reloadTask) })()
            }
        }
    }

    /**
     * reconnect is true when the refresh button started it (the refresh animation starts here),
     * false for a pull, whose animation already runs.
     */
    fun refreshServers(reconnect: Boolean) {
        val listener = ChooseVConnectListener(reconnect, this)
        // Only LEVEL_CONNECTED asks for confirmation. Every other state, connecting included,
        // skips the dialog and calls onCancel directly.
        if (VpnStatus.mLastLevel == ConnectionStatus.LEVEL_CONNECTED) {
            // A single shared dialog instance; its callback is replaced on each use.
            val dialog = VpRefreshDialog.bindingLazy.value
            dialog.callback = listener
            dialog.show(hostFragmentManager(), "refresh")
        } else {
            listener.onCancel()
        }
    }

    /** Shows the stored servers again, ordered by ping, and ends the refresh animation. */
    @SuppressLint("NotifyDataSetChanged")
    fun reload(binding: RefreshListBinding) {
        // Cleared and refilled in place, because the adapter holds this same list.
        servers.clear()
        // A database read on the calling thread; rows keep the order the DAO returns.
        for (elem in AppDatas.getInstance(this).dao().getAll()) {
            // Every row must be a VpElem; any other type throws here.
            servers.add(elem as VpElem)
        }
        binding.recycler.adapter?.notifyDataSetChanged()
        // Called on every reload, including when no refresh animation runs.
        binding.refreshLayout.finishRefresh()
    }

    /** The choice is returned once the VPN reports no process; a running one is told to stop. */
    private fun choose(elem: VpElem) {
        // Any state other than LEVEL_NOTCONNECTED, connecting included, gets the disconnect
        // broadcast.
        if (VpnStatus.mLastLevel != ConnectionStatus.LEVEL_NOTCONNECTED) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("com.action.dis_con"))
        }
        // ElemOwner, not this call, returns the choice, so it waits for the VPN to report no
        // process.
        VpnStatus.addStateListener(ElemOwner(this, elem))
    }

    override fun createBinding(): RefreshListBinding {
        val view = layoutInflater.inflate(R.layout.a_choose_v, null, false)
        // id tracks the view being looked up, so the exception names the first one missing.
        var id = R.id.btn_back
        val btnBack = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_back)
        if (btnBack != null) {
            id = R.id.btn_refresh
            val btnRefresh = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_refresh)
            if (btnRefresh != null) {
                id = R.id.fl_native
                val flNative = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_native)
                if (flNative != null) {
                    id = R.id.rv_list
                    val rvList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_list)
                    if (rvList != null) {
                        id = R.id.refresh_layout
                        val refreshLayout = ViewBindings.findChildViewById<SmartRefreshLayout>(view, R.id.refresh_layout)
                        if (refreshLayout != null) {
                            return RefreshListBinding(view as LinearLayout, btnBack, btnRefresh, flNative, rvList, refreshLayout)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
