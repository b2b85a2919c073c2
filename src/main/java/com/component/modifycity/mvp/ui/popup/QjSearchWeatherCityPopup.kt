/*
 * Bottom-aligned popup that lists the user's attention cities in a RecyclerView. The constructor
 * builds the list view and its adapter once and passes the optional click listener into the
 * adapter. showPopup replaces the adapter's data and then shows the popup at the anchor.
 */
package com.component.modifycity.mvp.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.utils.initLayoutManager
import com.component.modifycity.R
import com.component.modifycity.adapters.QjSearchWeatherMyCityPopupCityAdapter
import com.service.dbcitys.entity.AttentionCityEntity
import razerdp.basepopup.BasePopupWindow
import unnamed.ColorUtils

class QjSearchWeatherCityPopup(
    mContext: Context,
    val listener: View.OnClickListener? = null
) : BasePopupWindow(mContext) {

    val adapter: QjSearchWeatherMyCityPopupCityAdapter

    init {
        val contentView = createPopupById(R.layout.qj_search_weather_layout_my_city_list_item)
        setContentView(contentView)
        // The non-null assertion throws if the layout has no rv_city_list view.
        val mRvCityList = contentView.findViewById<RecyclerView>(R.id.rv_city_list)!!
        mRvCityList.initLayoutManager()
        adapter = QjSearchWeatherMyCityPopupCityAdapter(listener)
        mRvCityList.adapter = adapter
        setPopupGravity(Gravity.BOTTOM)
        setBackgroundColor(ColorUtils.getColor(mContext, R.color.black20))
    }

    fun showPopup(anchorView: View, dataList: List<AttentionCityEntity>?) {
        // A null list is handed to setNewData unchanged.
        adapter.setNewData(dataList)
        showPopupWindow(anchorView)
    }
}
