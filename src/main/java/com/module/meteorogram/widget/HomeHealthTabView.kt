/*
 * Four-tab header for health content: the init block pairs each of four title TextViews with its
 * clickable container by list position. Each click restyles the chosen title, swaps the strip
 * background and then reports the index to callback. selectIndex holds the single highlighted tab,
 * and setSelectItem can also be called directly to change the selection without firing callback.
 */
package com.module.meteorogram.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.applog.tracker.Tracker
import com.module.meteorogram.R
import com.module.meteorogram.databinding.QjLayoutHomeHealthTabBinding
import unnamed.getResColor

class HomeHealthTabView constructor(context: Context,attrs: AttributeSet?): LinearLayout(context, attrs) {

    /**
     * Receives the tapped tab index, 0 to 3; it is invoked on every click, even when that tab is
     * already selected.
     */
    var callback:((Int)->Unit)?=null

    var viewList = ArrayList<TextView>()
    var clickList = ArrayList<ConstraintLayout>()
    var selectIndex=0

    /**
     * Inflated and attached to this view during construction, so the init block below can read its
     * child views.
     */
    private var binding: QjLayoutHomeHealthTabBinding= QjLayoutHomeHealthTabBinding.inflate(LayoutInflater.from(context),this,true)

    init {
        viewList.add(binding.textFirstName)
        viewList.add(binding.textSecondName)
        viewList.add(binding.textThirdName)
        viewList.add(binding.textFourthName)
        clickList.add(binding.layoutFirstTab)
        clickList.add(binding.layoutSecondTab)
        clickList.add(binding.layoutThirdTab)
        clickList.add(binding.layoutFourthTab)
        // Must run after clickList is filled, because each listener captures its position in that
        // list.
        bindClickListeners()
    }

    //设置监听
    fun bindClickListeners() {
        for ((index,con)in clickList.withIndex()) {
            con.setOnClickListener {
                Tracker.onClick(it)
                // The selection is applied before callback runs, so the receiver sees the new tab
                // already highlighted.
                setSelectItem(index)
                callback?.invoke(index)
            }
        }
    }

    fun setSelectItem(index: Int) {
        // Reselecting the current tab does nothing, while a different index outside 0 to 3 throws
        // when viewList is indexed.
        if (selectIndex!=index){
            viewList[selectIndex].apply {
                typeface = Typeface.DEFAULT
                setTextColor(this@HomeHealthTabView.getResColor(R.color.qj_gray_txt_99))
            }
            selectIndex=index
            viewList[index].apply {
                setTextColor(this@HomeHealthTabView.getResColor(R.color.qj_white_ffffff))
                typeface = Typeface.DEFAULT_BOLD
            }
            // Index 3, and any other value that reaches here, gets the yellow background.
            when (index) {
                0->binding.layoutTab.setBackgroundResource(R.drawable.qj_green_health_state_tab_bg)
                1->binding.layoutTab.setBackgroundResource(R.drawable.qj_blue_sky_health_state_tab_bg)
                2->binding.layoutTab.setBackgroundResource(R.drawable.qj_purple_health_state_tab_bg)
                else->binding.layoutTab.setBackgroundResource(R.drawable.qj_yellow_health_state_tab_bg)
            }
        }

    }
}
