/*
 * Lays out a feedback thread's entries, each as either a reply block or a user block inside the
 * same row layout, chosen by the entry's type. Each bind splits the entry's comma-joined image
 * addresses. bindImages then gives the chosen block its own three-column grid, backed by a fresh
 * QjFeedbackDetailImageAdapter. setData replaces the whole list and redraws every row.
 */
package com.module.suggestions.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.module.suggestions.databinding.QjViewItemFeedbackDetailBinding
import com.module.suggestions.mvp.entity.QjFeedbackDetailBean
import com.module.suggestions.mvp.entity.QjImageBean

/** The entries of a feedback thread after the first: the service's replies (type 0) and the user's additions. */
class QjFeedbackDetailAdapter(private val context: Context, private val lifecycle: Lifecycle) :
    RecyclerView.Adapter<QjFeedbackDetailAdapter.ViewHolder>() {

    private val dataList = ArrayList<QjFeedbackDetailBean>()

    fun setData(list: List<QjFeedbackDetailBean>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(QjViewItemFeedbackDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        // Blanks are dropped and at most three addresses are kept. For example "a,,b, ,c,d" gives
        // a, b and c, while an empty imgUrl gives no images.
        val images = item.imgUrl.split(",").filter { it.isNotBlank() }.take(3).map { QjImageBean(it) }
        val admin = holder.binding.feedbackDetailAdmin
        val user = holder.binding.feedbackDetailUser
        // Type 0 fills the reply block and any other value fills the user block. The other block
        // is hidden so a recycled row never shows both.
        if (item.type == 0) {
            admin.root.visibility = View.VISIBLE
            user.root.visibility = View.GONE
            admin.feedbackDetailAdminContent.text = item.content
            admin.feedbackDetailAdminTime.text = item.createTime
            bindImages(admin.feedbackDetailAdminImgs, images)
        } else {
            admin.root.visibility = View.GONE
            user.root.visibility = View.VISIBLE
            user.feedbackDetailUserContent.text = item.content
            user.feedbackDetailUserTime.text = item.createTime
            bindImages(user.feedbackDetailUserImgs, images)
        }
    }

    private fun bindImages(recyclerView: RecyclerView, images: List<QjImageBean>) {
        // With no images the grid is hidden and left untouched, so whatever adapter it had stays
        // attached but out of sight.
        recyclerView.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
        if (images.isEmpty()) return
        // A new adapter and layout manager are made on every bind, so a recycled row's grid shows
        // only the current entry's images, never the former entry's.
        val adapter = QjFeedbackDetailImageAdapter(context, lifecycle)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = adapter
        adapter.setData(images)
    }

    class ViewHolder(val binding: QjViewItemFeedbackDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
