/*
 * Shows one feedback entry's images as cells loaded through Glide, and tapping a cell opens
 * QjImageLargeActivity with that cell's address. setData replaces the list and redraws all cells.
 */
package com.module.suggestions.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.module.suggestions.ui.activity.QjImageLargeActivity
import com.module.suggestions.databinding.QjViewItemFeedbackDetailImageBinding
import com.module.suggestions.mvp.entity.QjImageBean

/** The images of a feedback entry, one a cell. */
class QjFeedbackDetailImageAdapter(private val context: Context, private val lifecycle: Lifecycle) :
    RecyclerView.Adapter<QjFeedbackDetailImageAdapter.ViewHolder>() {

    private val dataList = ArrayList<QjImageBean>()

    fun setData(list: List<QjImageBean>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(QjViewItemFeedbackDetailImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The address is read once per bind and captured by the click listener set below. A
        // recycled cell therefore opens the image it now shows, not the one it showed before.
        val url = dataList[position].url
        Glide.with(context).load(url).into(holder.binding.feedbackDetailImageIcon)
        // A tap shows the image large
        holder.binding.root.setOnClickListener { QjImageLargeActivity.startActivity(context, url) }
    }

    class ViewHolder(val binding: QjViewItemFeedbackDetailImageBinding) : RecyclerView.ViewHolder(binding.root)
}
