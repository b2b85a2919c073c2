/*
 * Shows a list of help questions, each row with a title and an optional icon loaded through Glide.
 * A caller hands a whole list to setData, which replaces what was shown and redraws every row.
 * onBindViewHolder then fills each recycled row from that list.
 */
package com.module.suggestions.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravato.main.main.bean.QjHelperQuestionBean
import com.module.suggestions.databinding.QjViewItemCommonQuestionBinding

/** The help centre's common questions: icon and title a row, a line between rows. */
class QjCommonQuestionAdapter(private val context: Context, private val lifecycle: Lifecycle) :
    RecyclerView.Adapter<QjCommonQuestionAdapter.ViewHolder>() {

    private val dataList = ArrayList<QjHelperQuestionBean>()

    /**
     * Copies the given items into its own list, so later changes to the caller's list are not seen
     * until setData is called again. Every row is redrawn, with no per-row animation.
     */
    fun setData(list: List<QjHelperQuestionBean>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(QjViewItemCommonQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.binding.commonQuestionTitle.text = item.questionTitle
        // Hides the divider on the last row only. With three items, positions 0 and 1 show it and
        // position 2 does not.
        holder.binding.commonQuestionLine.visibility = if (position == dataList.size - 1) View.GONE else View.VISIBLE
        // Rows are recycled, so a row without an icon must clear any pending Glide load and the
        // old image. Otherwise it would keep the icon of the question it showed before.
        if (!item.iconUrl.isNullOrEmpty()) {
            Glide.with(context).load(item.iconUrl).into(holder.binding.commonQuestionIcon)
        } else {
            Glide.with(context).clear(holder.binding.commonQuestionIcon)
            holder.binding.commonQuestionIcon.setImageDrawable(null)
        }
    }

    class ViewHolder(val binding: QjViewItemCommonQuestionBinding) : RecyclerView.ViewHolder(binding.root)
}
