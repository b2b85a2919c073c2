/*
 * Binds the home-feed card that shows surrounding cities, and hides the whole card when there is
 * no city list. bindData decides visibility first. It then reports a show statistic, wires the
 * click statistic and replaces the container content with a view built by the surrounding service,
 * tagged with this holder's hashCode. showZanView lays out the like bar once the content is in
 * place. Registration on the EventBus at construction lets like-state events raised by other
 * holders refresh this one.
 */
package com.dravato.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjPeripheryStatisticHelper
import com.dravato.weather.R
import com.dravato.weather.databinding.QjItemHomeSurroundingCityBinding
import com.dravato.weather.main.bean.item.QjHomeSurroundingBean
import com.service.surrounding.QjSurroundingService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.ScreenUtils
import unnamed.ServiceManager
import unnamed.ZanManager

class QjSurroundingCityItemHolder(private var binding: QjItemHomeSurroundingCityBinding) :
    CommItemHolder<QjHomeSurroundingBean>(binding.root) {

    init {
        EventBus.getDefault().register(this)
    }

    // The like bar is shown only when the feature is enabled and zan info is available
    private fun showZanView() {
        val videoMarginParams = binding.container.layoutParams as ViewGroup.MarginLayoutParams
        if (AppConfig.isOpenDkEnabled() && ZanManager.instance?.getZanInfo() != null) {
            binding.bottom.visibility = View.VISIBLE
            binding.zanContainer.visibility = View.VISIBLE
            // With the like bar showing, the content sits flush against it at 0dp. Without the
            // bar, a 15dp bottom margin separates the card from the next item.
            videoMarginParams.bottomMargin = ScreenUtils.dp2px(mContext, 0f)
            binding.container.layoutParams = videoMarginParams
            setDianZanView()
            return
        }
        binding.bottom.visibility = View.GONE
        binding.zanContainer.visibility = View.GONE
        videoMarginParams.bottomMargin = ScreenUtils.dp2px(mContext, 15f)
        binding.container.layoutParams = videoMarginParams
    }

    /**
     * Collapses the card to zero height with all margins cleared, so besides being GONE it takes
     * no space in the list.
     */
    override fun setHomeViewGone(view: View) {
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = 0
            val bottomMargin = mContext.resources.getDimension(R.dimen.qj_home_item_margin)
            setMargins(0, 0, 0, 0)
        }
        view.visibility = View.GONE
    }

    /**
     * Restores full width and content height, with a bottom margin read in pixels from
     * qj_home_item_margin and truncated by toInt, for example 16.5px becomes 16.
     */
    override fun setHomeViewVisible(viewGroup: ViewGroup): ViewGroup.LayoutParams? {
        viewGroup.layoutParams = (viewGroup.layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            val bottomMargin = mContext.resources.getDimension(R.dimen.qj_home_item_margin)
            setMargins(0, 0, 0, bottomMargin.toInt())
        }
        viewGroup.visibility = View.VISIBLE
        return viewGroup.getLayoutParams()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // Uses the same hash tag passed to createSurroundingView, so only holders other than the
        // sender refresh.
        if (!TextUtils.equals("${hashCode()}", event.hashCode)) {
            setDianZanView()
        }
    }

    override fun bindData(data: QjHomeSurroundingBean?, payloads: MutableList<Any>?) {
        super.bindData(data, payloads)
        var mSurroundingList = data?.surroundingList
        // Null and empty lists both hide the card and return early, so no statistic, listener or
        // service view is made for them.
        if (mSurroundingList == null || mSurroundingList?.size == 0) {
            setHomeViewGone(binding.rootView)
            return
        }
        setHomeViewVisible(binding.rootView)
        QjPeripheryStatisticHelper.peripheryShow()
        binding.rootView.setOnClickListener {
            Tracker.onClick(it)
            QjPeripheryStatisticHelper.peripheryClick()
        }
        // Old content is removed before the service is asked, so a null view from the service
        // leaves the container empty rather than stale.
        binding.container?.removeAllViews()
        val view = ServiceManager.getInstance().getService(QjSurroundingService::class.java)
            .createSurroundingView(context, "${hashCode()}", mSurroundingList)
        if (view != null) {
            binding.container?.addView(view)
        }

        showZanView()

        clock()
    }

    private fun setDianZanView() {
    }

    private fun clock(){
    }
}
