/*
 * Turns a list of QjQuickAddCityBean into rows of two kinds: a titled flow of city chips, and a
 * panorama entry row. Each bean's itemType picks the row layout through the delegate set up in
 * init, and convert then fills either the chip flow or the panorama container. A chip tap goes to
 * the single QuickAddItemClickListener with the tapped QjAreaEntity and the row's adapter
 * position. The panorama row looks up QjPanoramaService through ServiceLocator to open or embed a
 * panorama and reports statistics.
 */
package com.component.modifycity.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.widget.flow.CommonFlowLayout
import com.component.modifycity.R
import com.component.modifycity.entitys.QjAreaEntity
import com.component.modifycity.entitys.QjQuickAddCityBean
import com.component.statistic.helper.QjStatisticHelper
import com.service.panorama.QjPanoramaService

import unnamed.ItemTypeDelegate
import unnamed.ServiceLocator
import unnamed.StringDecoder

/**
 * des  快速添加关注城市
 *
 */
class QjQuickAddAttentionCityAdapter(context: Context?, data: MutableList<QjQuickAddCityBean>?) :
    BaseQuickAdapter<QjQuickAddCityBean, BaseViewHolder>(data) {

    /**
     * Read when a chip is tapped, not when rows are bound, so a listener set after binding still
     * gets taps; while it is null, taps are only passed to Tracker.
     */
    private var clickItemListener: QuickAddItemClickListener? = null

    init {
        // Kept in the base adapter's mContext, which setCityFlowData uses to inflate chips and
        // read colours, and which the panorama row passes to the service.
        mContext = context
        // The row type is taken straight from the bean's itemType, so it must equal one of the two
        // constants registered just below, the only types convert handles.
        multiTypeDelegate = object : ItemTypeDelegate<QjQuickAddCityBean>() {
            override fun getItemType(entity: QjQuickAddCityBean): Int {
                return entity.itemType
            }
        }
        multiTypeDelegate
            .registerItemType(QUICK_ADD_CITY_ITEM_TYPE, R.layout.qj_item_quick_add_city_layout)
        multiTypeDelegate
            .registerItemType(RECOMMEND_SCENIC, R.layout.qj_item_quick_add_platon_layout)
    }

    fun setClickItemListener(clickListener: QuickAddItemClickListener?) {
        this.clickItemListener = clickListener
    }


    /**
     * Values of QjQuickAddCityBean.itemType; init maps each one to a layout and convert switches
     * on them.
     */
    companion object {
        //快速增加
        const val QUICK_ADD_CITY_ITEM_TYPE = 0

        // 3d 柏拉图
        const val RECOMMEND_SCENIC = 1
    }

    /**
     * Receives the QjAreaEntity behind a tapped chip and the adapter position of the row holding
     * the chip.
     */
    interface QuickAddItemClickListener {
        fun clickItem(areaEntity: QjAreaEntity, layoutPosition: Int)
    }

    /**
     * Rebuilds the chip flow on each bind, so a recycled row does not keep chips from the bean it
     * showed before.
     */
    private fun setCityFlowData(
        cityDatas: List<QjAreaEntity>?,
        cityFlowLayout: CommonFlowLayout,
        layoutPosition: Int
    ) {
        // A null list returns before removeAllViews, so the flow keeps whatever chips it already
        // had.
        if (cityDatas == null) return
        cityFlowLayout.removeAllViews()

        for (i: Int in cityDatas.indices) {
            val cityItem =
                LayoutInflater.from(mContext).inflate(R.layout.qj_layout_hot_city_item, null, false)
            // Inflated with no parent, so the chip's XML layout params are dropped; wrap-content
            // margin params are set here instead.
            cityItem.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            val cityNameTv = cityItem.findViewById<TextView>(R.id.h_city_name_tv)!!
            val cityEntity = cityDatas[i]
            cityNameTv.text = cityEntity.name
            // A chip with an empty name is not added, but its index still counts, so tags keep
            // matching cityDatas: for [A, "", B] the flow shows A and B tagged 0 and 2.
            if (!TextUtils.isEmpty(cityEntity.name)) {
                cityFlowLayout.addView(cityItem)
            }

            // Cities already followed get app_color text and a different background from those not
            // yet followed.
            if (cityEntity.isHasAttentioned) {
                cityNameTv.setTextColor(this.mContext.resources.getColor(R.color.app_color))
                cityNameTv.setBackgroundResource(R.drawable.qj_search_weather_myitem_tv_bg2)

            } else {
                cityNameTv.setTextColor(this.mContext.resources.getColor(R.color.qj_main_color))
                cityNameTv.setBackgroundResource(R.drawable.qj_attention_lay_bg)
            }
            // The click handler reads this index back from the tag to pick the entity from
            // cityDatas.
            cityNameTv.tag = i
            cityNameTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Tracker.onClick(v)
                    val position: Int = v?.tag as Int
                    // layoutPosition is the value captured at bind time, i.e. the row's position
                    // when it was last bound.
                    clickItemListener?.clickItem(cityDatas[position], layoutPosition)
                }


            })
        }
    }


    /**
     * Picks the branch by the holder's view type; a type other than the two constants binds
     * nothing.
     */
    public override fun convert(helper: BaseViewHolder, cityModelXt: QjQuickAddCityBean) {
        val itemViewType = helper.itemViewType
        when (itemViewType) {
            QUICK_ADD_CITY_ITEM_TYPE
            -> {

                helper.setText(R.id.item_quick_add_city_name, cityModelXt.moduleName)
                //热门城市
                val cityFlowLayout =
                    helper.getView<CommonFlowLayout>(R.id.flow_layout)

                val cityList = cityModelXt.cityList
                // The row's current layout position is handed down so chip taps can report which
                // row they came from.
                setCityFlowData(cityList, cityFlowLayout, helper.layoutPosition)

            }
            RECOMMEND_SCENIC
            -> {
                //点击item跳转到3d相册
                helper.getView<View>(R.id.scenic_3d_more_lin).setOnClickListener(View.OnClickListener { view ->
                    Tracker.onClick(view)
                    // The service is looked up again on each tap; if the locator returns null the
                    // panorama is not opened, but both statistics are still reported.
                    val service = ServiceLocator.instance().get(QjPanoramaService::class.java)
                    service?.openPanorama(mContext)
                    QjStatisticHelper.addcityClick("", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    QjStatisticHelper.threeDAddcityEntryClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                })
                //柏拉图
                val platonLin = helper.getView<ViewGroup>(R.id.platon_view_lin)
                // A new panorama view is requested on each bind, keyed by this adapter's hashCode,
                // so every panorama row of one adapter instance uses the same key.
                val platonView =
                    ServiceLocator.instance().get(QjPanoramaService::class.java)?.createPanoramaView(
                        hashCode().toString(), mContext
                    )
                // Clearing first keeps a rebound row from stacking views; if the service or view
                // is null the container stays empty.
                platonLin.removeAllViews()
                if (platonView != null) platonLin.addView(platonView)
                // Reported on every bind of this row, so scrolling it back into view counts again.
                QjStatisticHelper.threeDEntryShow(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

}
