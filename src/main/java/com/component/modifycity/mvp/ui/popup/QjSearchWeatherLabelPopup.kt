/*
 * Popup shown beside an anchor view that offers a fixed list of four labels: home, company, family
 * and trip. It reuses the city popup's list layout. listener is a mutable property that is copied
 * into the adapter only inside showPopup. It must therefore be set before showPopup, and a change
 * made while the popup is showing reaches the adapter only on the next show. Each call builds a
 * fresh label list, so the items never pile up across shows.
 */
package com.component.modifycity.mvp.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.utils.initLayoutManager
import com.component.modifycity.R
import com.component.modifycity.adapters.QjSearchWeatherMyCityPopupLabelAdapter
import com.service.dbcitys.entity.AttentionCityEntity.LabelType
import com.service.editcity.bean.QjSearchWeatherMyCityPopupLabelPojo
import razerdp.basepopup.BasePopupWindow
import unnamed.ColorUtils

class QjSearchWeatherLabelPopup(
    mContext: Context,
) : BasePopupWindow(mContext) {

    val adapter: QjSearchWeatherMyCityPopupLabelAdapter
    /**
     * This property is read only by showPopup, not by the constructor.
     */
    var listener: View.OnClickListener? = null

    init {
        val contentView = createPopupById(R.layout.qj_search_weather_layout_my_city_list_item)
        setContentView(contentView)
        val mRvCityList = contentView.findViewById<RecyclerView>(R.id.rv_city_list)!!
        mRvCityList.initLayoutManager()
        adapter = QjSearchWeatherMyCityPopupLabelAdapter()
        mRvCityList.adapter = adapter
        // Combined with the gravity modes below, this places the popup toward the end and bottom
        // of the anchor.
        setPopupGravity(Gravity.END or Gravity.BOTTOM)
        //设置基于目标和目标旁边位置
        setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
        setBackgroundColor(ColorUtils.getColor(mContext, R.color.black20))
    }


    fun showPopup(anchorView: View) {
        // The listener is copied on each show, so it picks up the latest value assigned to the
        // property.
        adapter.listener = listener

        // The order of the add calls sets the display order of the labels.
        val list: MutableList<QjSearchWeatherMyCityPopupLabelPojo> = ArrayList()
        list.add(QjSearchWeatherMyCityPopupLabelPojo(LabelType.HOME))
        list.add(QjSearchWeatherMyCityPopupLabelPojo(LabelType.COMPANY))
        list.add(QjSearchWeatherMyCityPopupLabelPojo(LabelType.FAMILY))
        list.add(QjSearchWeatherMyCityPopupLabelPojo(LabelType.TRIP))
        adapter.setNewData(list)
        showPopupWindow(anchorView)
    }
}
