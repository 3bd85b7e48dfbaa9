/*
 * Binds each Links entry to a grid cell with its icon and name. The listener passes the entry
 * captured at bind time to the click callback.
 */
package app.proxy.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import top.zenrazo.proxy.R
import top.zenrazo.proxy.entity.Links

/**
 * Grid of shortcuts: each cell shows the icon and name; a click hands the shortcut to [onClick].
 */
class LinkAdapter(
    private val context: Context,
    private val links: List<Links>,
    private val onClick: (Links) -> Unit
) : RecyclerView.Adapter<LinkAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_icon)
        val name: TextView = view.findViewById(R.id.tv_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(context).inflate(R.layout.item_link, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val link = links[position]
        // icon is used as a drawable resource id.
        holder.icon.setImageResource(link.icon)
        holder.name.text = link.name
        // A new listener is set on every bind, replacing the one from the view's previous item.
        holder.itemView.setOnClickListener { onClick(link) }
    }

    override fun getItemCount(): Int = links.size
}
