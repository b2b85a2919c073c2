/*
 * Shows one life-index tab as a two-column grid with a title. The constructor builds the grid, its
 * spacing decoration and the adapter. The constructor requires a non-null lifecycle, because it is
 * forced with !!. Each bindData clears one reused list, refills it from rootBean.livingList,
 * inserts ad placeholders at positions 1 and 4, and hands the list to the adapter. The title text
 * is also what currentTabName returns.
 */
package com.module.livinindex.holder

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.R
import com.module.livinindex.adapter.QjLifeIndextRootAdapter
import com.module.livinindex.bean.QjLifeTabViewHolderBean
import com.module.livinindex.databinding.QjViewLifeTabHolderLayoutBinding
import unnamed.DensityUtils3
import unnamed.StringDecoder

/**
 * Tab 模块 holder
 */
class QjLifeIndexTabHolder(itemView: View, lifecycle: Lifecycle?) : CommItemHolder<QjLifeTabViewHolderBean>(itemView) {

    var binding: QjViewLifeTabHolderLayoutBinding
    var medicalItemAdapter: QjLifeIndextRootAdapter
    var recommendDataList: MutableList<CommItemBean>

    init {
        binding = QjViewLifeTabHolderLayoutBinding.bind(itemView)
        binding.itemRlv.layoutManager = GridLayoutManager(mContext, 2)
        addDecoration()
        medicalItemAdapter = QjLifeIndextRootAdapter(mContext, lifecycle!!)
        binding.itemRlv.adapter = medicalItemAdapter
        // A single list instance is reused across binds and passed to the adapter each time.
        recommendDataList = ArrayList()
    }

    private fun addDecoration() {
        val color: Int = mContext.resources.getColor(R.color.qj_color_transparent)
        // Converts 10dp into pixels so the spacing looks the same on every screen density.
        val padding = DensityUtils3.dpToPx(mContext, 10f)
        binding.itemRlv.addItemDecoration(
            // 条目间距，间隙用 color 填充
            object : RecyclerView.ItemDecoration() {
                private val paint = Paint().also { it.color = color }

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Each item is inset by half the padding on every side, so two neighbours end
                    // up one full padding apart. For example, if 10dp is 30px, each item gets 15px
                    // per side and the gap between items is 30px. The outer edge of the grid gets
                    // only 15px.
                    outRect.set(padding / 2, padding / 2, padding / 2, padding / 2)
                }

                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    // Paints the whole RecyclerView area under the items, so the colour shows
                    // through the gaps.
                    c.drawRect(0f, 0f, parent.width.toFloat(), parent.height.toFloat(), paint)
                }
            }
        )
    }

    /**
     * 添加广告位，
     * 在位置 1 和位置 4 各插一条
     *
     */
    private fun assembleAdList(recommendDataList: MutableList<CommItemBean>) {

        // The first ad needs at least two items. Items A B C D E become A ad1 B C ad2 D E. With A
        // B C only ad1 is added, and a single item gets no ads.
        if (recommendDataList.size > 1) {
            recommendDataList.add(
                1,
                CommItemADBean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    CommItemADBean.TYPE_AD_FIRST
                )
            )

            // This size already counts the first ad, so index 4 falls after three real items.
            if (recommendDataList.size > 4) {
                recommendDataList.add(
                    4,
                    CommItemADBean(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        CommItemADBean.TYPE_AD_SECOND
                    )
                )
            }
        }
    }

    /**
     * 当前 tab 名称
     */
    fun currentTabName(): String {
        // Returns whatever text the last complete bind wrote.
        return binding.tvMdlTitle.text.toString()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun bindData(data: QjLifeTabViewHolderBean?, payloads: List<Any>) {
        super.bindData(data, payloads)
        // If data or rootBean is null, the previous title and grid contents stay as they were.
        if (data?.rootBean == null) {
            return
        }

        // 保存 tab 生活数据
        mLivingType = data.rootBean.livingType
        binding.tvMdlTitle.text = data.rootBean.livingType
        recommendDataList.clear()
        recommendDataList.addAll(data.rootBean.livingList)

        // 添加广告
        assembleAdList(recommendDataList)

        medicalItemAdapter.replaceData(recommendDataList)
    }

    private var mLivingType: String? = null

}
