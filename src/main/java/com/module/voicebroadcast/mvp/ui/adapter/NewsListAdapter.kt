/*
 * Shows a list of QjInfoItemBean rows in a RecyclerView: the row at position 0 uses the big-image
 * layout and every other row uses the text layout. Data comes in through setData, which replaces
 * the list, or addData, which appends to it, and both redraw the whole list. getItemViewType and
 * onBindViewHolder each test position 0 on their own, so the two checks must stay matched. Each
 * holder passes its bean and the shared click dispatcher into its data-binding layout.
 */
package com.module.voicebroadcast.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.module.voicebroadcast.bean.QjInfoItemBean
import com.module.voicebroadcast.databinding.QjVoiceNewsBigImageBinding
import com.module.voicebroadcast.databinding.QjVoiceNewsTextBinding
import unnamed.InfoItemClickDispatcher

class NewsListAdapter(
    private val onItemClickListener: InfoItemClickDispatcher
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers can change this public list directly, but such changes are not shown until setData
     * or addData triggers a notify.
     */
    val dataList = ArrayList<QjInfoItemBean>()

    fun addData(newList: List<QjInfoItemBean>) {
        dataList.addAll(newList)
        // notifyDataSetChanged rebinds every row, including rows that were already shown before
        // the append.
        notifyDataSetChanged()
    }

    /**
     * 返回列表的数量
     */
    override fun getItemCount(): Int = dataList.size

    fun getTotalSize(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        // With 5 items the types are 0, 1, 1, 1, 1, so only the first row gets the big-image
        // holder.
        return if (position == 0) 0 else 1
    }
    /**
     * 根据类型创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                ImageTextViewHolder.create(parent)
            }
            else -> {
                TextViewHolder.create(parent)
            }
        }
    }
    /**
     * 绑定ViewHolder-->界面数据
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val infoBean = dataList[position]
        // The cast depends on position, not on holder type, so it holds only while getItemViewType
        // also gives type 0 for position 0 alone.
        if (position == 0) {
            (holder as ImageTextViewHolder).bind(infoBean,onItemClickListener)
        } else {
            (holder as TextViewHolder).bind(infoBean,onItemClickListener)
        }
    }

    fun setData(newList: List<QjInfoItemBean>) {
        // Clearing before addAll replaces the contents, so passing an empty list empties the
        // adapter.
        dataList.clear()
        dataList.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * 普通item
     */
    class TextViewHolder(
        private val binding: QjVoiceNewsTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * item数据
         */
        fun bind(infoBean: QjInfoItemBean, onItemClickListener: InfoItemClickDispatcher) {
            binding.dataBean = infoBean
            binding.clickListener = onItemClickListener
            // Applies the new bean and listener at once, so the row shows its new data when it is
            // laid out rather than on a later frame.
            binding.executePendingBindings()
        }

        // TextViewHolder 工厂函数
        companion object TextViewHolderFactory {
            fun create(parent: ViewGroup): TextViewHolder {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = QjVoiceNewsTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return TextViewHolder(binding)
            }
        }
    }

    /**
     * 大图item
     */
    class ImageTextViewHolder(
        private val binding: QjVoiceNewsBigImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * 大图item数据
         */
        fun bind(infoBean: QjInfoItemBean, onItemClickListener: InfoItemClickDispatcher) {
            binding.dataBean = infoBean
            binding.clickListener = onItemClickListener
            binding.executePendingBindings()
        }

        // ImageTextViewHolder 工厂函数
        companion object ImageTextViewHolderFactory {
            fun create(parent: ViewGroup): ImageTextViewHolder {
                val binding = QjVoiceNewsBigImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ImageTextViewHolder(binding)
            }
        }
    }
}
