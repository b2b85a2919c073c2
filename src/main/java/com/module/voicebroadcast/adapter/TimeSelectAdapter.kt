/*
 * Displays a list of SelectItem entries through data-bound item views, passing the single
 * ClickDispatcher to every item. The adapter owns the list and redraws all items on each change.
 * Each ViewHolder binds its item, then sets the text view's margins from its position and the item
 * count, so the first and last items get double spacing at the outer edges.
 */
package com.module.voicebroadcast.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.module.voicebroadcast.databinding.QjVoiceLayoutItemRepeatBinding

import unnamed.AppContextHolder3
import unnamed.ClickDispatcher
import unnamed.DensityUtils3
import unnamed.SelectItem
import unnamed.StringDecoder

class TimeSelectAdapter(private val onTaskClickListener: ClickDispatcher) : RecyclerView.Adapter<TimeSelectAdapter.ViewHolder>() {
    val dataList = ArrayList<SelectItem>()
    /**
     * Appends to the current items, whereas setData replaces them, and redraws every row either
     * way.
     */
    fun addData(list: List<SelectItem>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    val totalSize get() = dataList.size

    override fun getItemCount(): Int = dataList.size

    fun setData(list: List<SelectItem>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val timeEntity: SelectItem = dataList[position]
        // The item count is passed so the holder can tell whether it is binding the last item.
        holder.bind(timeEntity = timeEntity, itemCount, onTaskClickListener = onTaskClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.create(parent)

    class ViewHolder(private val binding: QjVoiceLayoutItemRepeatBinding) : RecyclerView.ViewHolder(binding.root) {
        // Spacing between items: screen width minus 280dp of content, split into ten parts
        private val margin = (DensityUtils3.getScreenWidth(AppContextHolder3.obtain().context!!) - DensityUtils3.dp2px(AppContextHolder3.obtain().context!!, 280F)) / 10

        companion object {
            fun create(parent: ViewGroup): ViewHolder = ViewHolder(
                QjVoiceLayoutItemRepeatBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        // Example: on a 1080px screen at 3px per dp, 280dp is 840px, so margin is 24px. The first
        // item gets 48px left and 24px right, the last gets 48px right, and all others get 24px
        // right. With only one item the first-position branch wins, so that item gets 24px on the
        // right.
        private fun initLayoutParams(binding: QjVoiceLayoutItemRepeatBinding, itemCount: Int) {
            val layoutParams = binding.textDate.layoutParams ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The cast assumes these params belong to the item's root view inside the
            // RecyclerView.
            val marginLayoutParams = layoutParams as RecyclerView.LayoutParams
            val layoutPosition = layoutPosition
            if (layoutPosition == 0) {
                marginLayoutParams.leftMargin = 2 * margin
                marginLayoutParams.rightMargin = margin
            } else if (layoutPosition == itemCount - 1) {
                marginLayoutParams.rightMargin = 2 * margin
            } else {
                marginLayoutParams.rightMargin = margin
            }
        }

        fun bind(timeEntity: SelectItem, itemCount: Int, onTaskClickListener: ClickDispatcher) {
            binding.timeEntity = timeEntity
            // Margins are recomputed on every bind because a recycled holder can show a different
            // position.
            initLayoutParams(binding, itemCount)
            binding.setOnClickListener(onTaskClickListener)
            binding.executePendingBindings()
        }

    }

}
