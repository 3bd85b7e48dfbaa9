package app.proxy.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import flags.CountryFlags
import top.zenrazo.proxy.R
import top.zenrazo.proxy.entity.VpElem

/**
 * Servers with flag, name and ping; a ping of 1000 means no answer. A click hands the server to
 * [onClick].
 */
class ServerAdapter(
    private val context: Context,
    private val servers: List<VpElem>,
    private val onClick: (VpElem) -> Unit
) : RecyclerView.Adapter<ServerAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.iv_flag)
        val name: TextView = view.findViewById(R.id.tv_name)
        val ping: TextView = view.findViewById(R.id.tv_ping)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(context).inflate(R.layout.item_vp, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val server = servers[position]
        // The country code is the first two letters of the name, e.g. "US - Ashburn".
        holder.flag.setImageResource(CountryFlags.flagFor(server.name.take(2)))
        holder.name.text = server.name
        // 1000 is the cap for no answer, so 1000 and above show "-". Lower values use the ping
        // string resource.
        holder.ping.text = if (server.ping >= 1000) "-" else context.getString(R.string.scr_ping_ms, server.ping)
        holder.itemView.setOnClickListener { onClick(server) }
    }

    override fun getItemCount(): Int = servers.size
}
