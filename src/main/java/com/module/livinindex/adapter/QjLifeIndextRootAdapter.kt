/*
 * Shows life-index tab items (view type 4) mixed with ad rows of either CommItemADBean ad type.
 * The list can be replaced as a whole, or have a single ad removed. Each ad holder gets a close
 * listener that posts a call to showNoAdList onto its own view. That call removes the closed item
 * from mList and redraws the full list. Only these three view types are handled.
 */
package com.module.livinindex.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.R
import com.module.livinindex.databinding.QjViewLifeHolderItemAdLayoutBinding
import com.module.livinindex.holder.QjLifeIndexTabItemAdHolder
import com.module.livinindex.holder.QjLifeIndexTabItemHolder

class QjLifeIndextRootAdapter(
    private val mContext: Context,
    mLifecycle: Lifecycle
) : CommAdapter(mLifecycle) {

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (mList.isEmpty()) {
            return
        }
        // Items arrive as CommItemBean, and payloads are forwarded for partial updates.
        holder.bindData(mList[position] as CommItemBean, payloads)
    }

    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<*> {
        var viewHolder: CommItemHolder<*>? = null
        // Type 4 is an ordinary tab item; the two ad constants select the ad layout.
        if (viewType == 4) {
            viewHolder =
                QjLifeIndexTabItemHolder(LayoutInflater.from(mContext).inflate(R.layout.qj_view_life_holder_item_layout, null))
        } else if (viewType == CommItemADBean.TYPE_AD_FIRST
            || viewType == CommItemADBean.TYPE_AD_SECOND
        ) {
            // The inflated ad layout is wrapped in its generated binding before the holder is
            // built.
            val psBinding = QjViewLifeHolderItemAdLayoutBinding.bind(
                LayoutInflater.from(mContext).inflate(R.layout.qj_view_life_holder_item_ad_layout, null)
            )
            val tAdHolder: QjLifeIndexTabItemAdHolder =
                QjLifeIndexTabItemAdHolder(psBinding, mLifecycle)
            viewHolder = tAdHolder
            // 广告关闭后在主线程移除该条目
            tAdHolder.setOnAdCloseListener { adItem: CommItemBean? ->
                tAdHolder.itemView.post {
                    // Posting defers the removal until the view's queue runs, so the list does not
                    // change inside the close callback itself.
                    showNoAdList(adItem)
                }
            }
        }
        return viewHolder!!
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(dataList: List<CommItemBean>?) {
        mList!!.clear()
        // The same list object is cleared and refilled, rather than being swapped for a new one.
        mList!!.addAll(dataList!!)
        this.notifyDataSetChanged()
    }

    /**
     * 不显示广告布局
     */
    @SuppressLint("NotifyDataSetChanged")
    public fun showNoAdList(itemBean: CommItemBean?) {
        // A null item does nothing. Otherwise remove takes out the first equal element, and a full
        // refresh runs even if nothing matched.
        itemBean?.run {
            mList!!.remove(this)
            // The qualified this is needed because inside run, this refers to the bean.
            this@QjLifeIndextRootAdapter.notifyDataSetChanged()
        }
    }
}
