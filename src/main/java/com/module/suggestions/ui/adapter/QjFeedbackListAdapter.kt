/*
 * Lists the feedback the user has sent, one row each with text, time, a reply mark and a divider.
 * setData replaces the list and redraws every row. A tap on a row starts the thread page by its
 * class name, with the feedback's id passed as an Int extra.
 */
package com.module.suggestions.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.module.suggestions.databinding.QjViewItemFeedbackListBinding
import com.module.suggestions.mvp.entity.QjFeedbackListBean
import unnamed.StringDecoder

/** The feedback the user sent: text, time and reply state a row; a row opens its thread. */
class QjFeedbackListAdapter(private val context: Context, private val lifecycle: Lifecycle) :
    RecyclerView.Adapter<QjFeedbackListAdapter.ViewHolder>() {

    private val dataList = ArrayList<QjFeedbackListBean>()

    fun setData(list: List<QjFeedbackListBean>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(QjViewItemFeedbackListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.binding.itemFeedbackContent.text = item.content
        holder.binding.itemFeedbackTime.text = item.createTime
        // The status mark shows only for type 0: a row of type 0 shows it, and a row of any other
        // type hides it.
        holder.binding.itemFeedbackStatus.visibility = if (item.type == 0) View.VISIBLE else View.GONE
        // No divider after the last row, so in a list of one item the only row has none.
        holder.binding.itemFeedbackLine.visibility = if (position == dataList.size - 1) View.GONE else View.VISIBLE
        holder.binding.itemFeedbackRoot.setOnClickListener {
            // The thread page, with the feedback's id under the key the page reads (its EXTRA_ID)
            val intent = Intent().setClassName(context, DETAIL_ACTIVITY)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), item.id)
            context.startActivity(intent)
        }
    }

    class ViewHolder(val binding: QjViewItemFeedbackListBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Must equal the thread activity's full class name, package included, for setClassName to
         * resolve it.
         */
        private const val DETAIL_ACTIVITY = "com.module.suggestions.ui.activity.QjFeedbackDetailActivity"
    }
}
