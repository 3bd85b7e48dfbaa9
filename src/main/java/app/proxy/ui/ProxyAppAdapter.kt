/*
 * Lists installed apps for the per-app proxy, and toggles package names in the selected list on
 * click. The adapter works on the caller's own list rather than a copy, so the caller sees each
 * change. After a toggle it redraws that row and calls onSelectionChanged.
 */
package app.proxy.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import top.zenrazo.proxy.R
import top.zenrazo.proxy.entity.ProxyApp

/**
 * Apps for the per-app proxy: icon, name and a check mark. A click adds the app's package to the
 * selection or takes it out, then tells the [listener].
 */
class ProxyAppAdapter(
    private val context: Context,
    val apps: List<ProxyApp>,
    var selected: MutableList<String>,
    private val listener: SelectionListener
) : RecyclerView.Adapter<ProxyAppAdapter.Holder>() {

    interface SelectionListener {
        fun onSelectionChanged()
    }

    /**
     * Returns the same list object as selected, not a copy; editing it changes the selection this
     * adapter shows.
     */
    val selectedPckNames: MutableList<String>
        get() = selected

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_icon)
        val name: TextView = view.findViewById(R.id.tv_name)
        val check: ImageView = view.findViewById(R.id.iv_check)
    }

    /**
     * Redraws every row, for example after the caller replaces selected or the app list; the
     * annotation silences the lint warning for a full refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyChanged() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val app = apps[position]
        holder.icon.setImageDrawable(app.drawable)
        holder.name.text = app.appNm
        // The check mark's selected state is whether the package is in the selection list.
        holder.check.isSelected = selected.contains(app.pckName)
        holder.itemView.setOnClickListener {
            // remove returns false when the package was absent, and only then is it added, so each
            // click flips membership; for example, a click on an unselected app adds it.
            if (!selected.remove(app.pckName)) {
                selected.add(app.pckName)
            }
            notifyItemChanged(holder.bindingAdapterPosition)
            // Called after the row refresh is requested, so the listener reads the updated
            // selection.
            listener.onSelectionChanged()
        }
    }

    override fun getItemCount(): Int = apps.size
}
