/*
 * Shows each question and answer pair as an expandable row. The shown-or-hidden state lives in
 * each QusAns item, not in the view. A click flips it and rebinds the row, so the state holds when
 * a view is recycled.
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
import top.zenrazo.proxy.entity.QusAns

/**
 * Questions with their answers; a click on a question shows or hides its answer.
 */
class FaqAdapter(
    private val context: Context,
    private val list: List<QusAns>
) : RecyclerView.Adapter<FaqAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val question: TextView = view.findViewById(R.id.tv_question)
        val answer: TextView = view.findViewById(R.id.tv_answer)
        val arrow: ImageView = view.findViewById(R.id.iv_arrow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(context).inflate(R.layout.item_faq, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.question.text = item.t
        holder.answer.text = item.a
        // Both the answer's visibility and the arrow's turn follow isShow: shown means VISIBLE and
        // turned 180 degrees, hidden means GONE and 0 degrees.
        holder.answer.visibility = if (item.isShow) View.VISIBLE else View.GONE
        holder.arrow.rotation = if (item.isShow) 180f else 0f
        holder.itemView.setOnClickListener {
            // Reads the holder's current position when clicked rather than the bound position, so
            // the right row is refreshed after the list shifts.
            item.isShow = !item.isShow
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = list.size
}
