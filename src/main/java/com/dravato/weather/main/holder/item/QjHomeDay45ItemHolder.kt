/*
 * Draws the home 45-day trend card and routes its taps to the 45-day page. When both the
 * rain-trend day list and the temperature trend are present, a bind reports a show event, writes
 * the rainy-day count and the heat and cool day counts, and picks a video or arrow icon from
 * HomeAdManager.shouldShowAd. The left, right and bottom areas all go through goto45DayPage. That
 * method either opens the page through FortyFiveDaysService or first shows a home ad and opens it
 * from either ad callback. The holder registers on EventBus at construction, so
 * HomeDay45AdClickEvent can refresh the icon.
 */
package com.dravato.weather.main.holder.item

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.R
import com.dravato.weather.databinding.QjItemHome45dayWeather2Binding
import com.dravato.weather.main.bean.item.QjHomeDay45ItemBean
import com.service.fortyfive.FortyFiveDaysService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.ClickGuard
import unnamed.HomeAdManager
import unnamed.ServiceLocator
import unnamed.rx1

class QjHomeDay45ItemHolder(binding: QjItemHome45dayWeather2Binding, fragment: Fragment):
    CommItemHolder<QjHomeDay45ItemBean>(binding.root,fragment) {

    init {
        EventBus.getDefault().register(this)
    }

    private val itemBinding = binding

    override fun bindData(bean: QjHomeDay45ItemBean?, payloads: MutableList<Any>?) {
        // The base bind runs first, before the null checks below.
        super.bindData(bean, payloads)
        // If the bean, the rain day list or the temperature trend is missing, the method returns
        // before the statistic, texts, icon and listeners. The card then keeps its earlier content
        // and listeners.
        if (bean?.day45RainTrend?.dayInfos == null || bean?.day45TempTrend == null) return
        // 数据统计
        val qjEventBean = QjEventBean()
        qjEventBean.eventCode = rx1.a(byteArrayOf(), byteArrayOf())
        qjEventBean.pageId = rx1.a(byteArrayOf(), byteArrayOf())
        QjStatistic.onShow(qjEventBean)
        // The left text is the dayInfos count plus an rx1.a suffix. For example, 12 entries give
        // "12" followed by that text.
        itemBinding.textLeftContent.text =
            bean!!.day45RainTrend!!.dayInfos!!.size.toString() + rx1.a(byteArrayOf(), byteArrayOf())

        // heatDays and coolDays are each followed by their own rx1.a text.
        itemBinding.textRightContent.text =
            bean.day45TempTrend!!.heatDays.toString() + rx1.a(byteArrayOf(), byteArrayOf()) + bean.day45TempTrend!!.coolDays.toString() + rx1.a(byteArrayOf(), byteArrayOf())

        // This icon choice matches the one in onAdCloseListener, so the icon reads the same after
        // a bind or after an event.
        if (isShowAd()) {
            itemBinding.iconSignVideoAd.setImageResource(R.drawable.qj_icon_hot_trend_video)
        } else {
            itemBinding.iconSignVideoAd.setImageResource(R.drawable.qj_icon_hot_trend_arrow)
        }

        // Listeners are set again on every full bind, replacing the previous ones.
        initListener()

    }

    private fun initListener(){
        itemBinding.vLeft.setOnClickListener { view ->
            Tracker.onClick(view)
            // A tap that ClickGuard reports as rapid is dropped before any statistic or
            // navigation.
            if (ClickGuard.helper.isRapidClick()) return@setOnClickListener
            goto45DayPage(rx1.a(byteArrayOf(), byteArrayOf()))
        }

        itemBinding.vRight.setOnClickListener { view ->
            Tracker.onClick(view)
            if (ClickGuard.helper.isRapidClick()) return@setOnClickListener
            goto45DayPage(rx1.a(byteArrayOf(), byteArrayOf()))
        }

        itemBinding.bottomView.setOnClickListener { view ->
            Tracker.onClick(view)
            if (ClickGuard.helper.isRapidClick()) return@setOnClickListener
            if (!isShowAd()) {
                goto45DayPage(rx1.a(byteArrayOf(), byteArrayOf()))
            } else {
                goto45DayPage(rx1.a(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    private fun goto45DayPage(elementContent: String) {
        // A click statistic is sent before navigation, whichever way the page is reached.
        QjStatisticHelper.clickEvent(rx1.a(byteArrayOf(), byteArrayOf()), "", elementContent)
        // The ad state is read again at tap time, so it can differ from the icon drawn at bind.
        if (!isShowAd()) {
            turnToFortyFiveDaysPage(mContext)
        } else {
            // mContext must be an Activity for the ad. Both callbacks open the page, and the
            // second one also sends another click statistic with the same element content.
            HomeAdManager.showAd(mContext as Activity, {
                turnToFortyFiveDaysPage(mContext)

            }) {
                turnToFortyFiveDaysPage(mContext)
                QjStatisticHelper.clickEvent(rx1.a(byteArrayOf(), byteArrayOf()), "", elementContent)
            }
        }
    }

    /**
     * 跳转45日视图 Activity
     */
    private fun turnToFortyFiveDaysPage(context: Context) {
        // When the lookup returns null, the tap opens nothing.
        val service = ServiceLocator.getInstance().getService(FortyFiveDaysService::class.java)
        if (null != service) {
            service!!.openDaysPage(
                context,
                rx1.a(byteArrayOf(), byteArrayOf())
            )
        }
    }

    private fun isShowAd(): Boolean {
        return HomeAdManager.shouldShowAd()
    }

    @Subscriber
    fun onAdCloseListener(event: HomeDay45AdClickEvent) {
        // The icon is redrawn from the ad state at the moment the event arrives.
        if (isShowAd()) {
            itemBinding.iconSignVideoAd.setImageResource(R.drawable.qj_icon_hot_trend_video)
        } else {
            itemBinding.iconSignVideoAd.setImageResource(R.drawable.qj_icon_hot_trend_arrow)
        }
    }

}
