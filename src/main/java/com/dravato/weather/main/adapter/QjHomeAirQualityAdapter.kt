/*
 * Binds air-quality rows, each with two left labels, a right label and a view shown according to
 * item.main. All row taps go to one listener passed in by the caller, which can tell rows apart by
 * the position tag written during binding.
 */
package com.dravato.weather.main.adapter

import android.view.View
import androidx.constraintlayout.widget.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dravato.weather.main.bean.item.QjHomeAirQualityListBean
import unnamed.rx1
import unnamed.setDebouncedClickListener

class QjHomeAirQualityAdapter(
    day3List: ArrayList<QjHomeAirQualityListBean>? = null,
    val listener: View.OnClickListener? = null
) : BaseQuickAdapter<QjHomeAirQualityListBean, BaseViewHolder>(2131493038, day3List) {

    override fun convert(helper: BaseViewHolder, item: QjHomeAirQualityListBean) {
        val layoutPosition = helper.layoutPosition
        helper.setText(
            2131299527, item.textLeft1
        ).setText(
            2131299528, item.textLeft2
        ).setText(
            2131299529, item.textRight
        ).setGone(
            2131299491, item.main
        )

        val layoutContent = helper.getView<View>(2131298943)
        // The click listener reads the item position from this tag
        layoutContent.setTag(R.id.position, layoutPosition)
        layoutContent.setDebouncedClickListener(listener)
    }
}
