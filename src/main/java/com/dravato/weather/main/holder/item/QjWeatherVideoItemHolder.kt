/*
 * Shows a weather video card whose thumbnail is a bundled drawable. The constructor builds Glide
 * options once: center crop, rounded corners and one placeholder drawable for the loading,
 * fallback and error states. bindData always makes the root visible but calls showWeatherForecast
 * only on a full bind. That method sets the bottom margin from the global flag, loads the image
 * and installs the click listener.
 */
package com.dravato.weather.main.holder.item

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.R
import com.dravato.weather.business.video.bean.QjWeatherVideoBean
import com.dravato.weather.databinding.QjLayoutItemWeatherVideoBinding
import com.dravato.weather.main.bean.item.QjWeatherVideoItemBean
import unnamed.ClickThrottle
import unnamed.DensityUtils3
import unnamed.GlobalConfig

class QjWeatherVideoItemHolder(private val mBinding: QjLayoutItemWeatherVideoBinding) :
    CommItemHolder<QjWeatherVideoItemBean>(mBinding.getRoot()) {
    private val requestOptions: RequestOptions

    init {
        val options = RequestOptions()
        // The 4dp corner radius is converted to pixels with the item view's context, so it follows
        // screen density.
        val radius = DensityUtils3.dp2px(itemView.context, 4F)
        this.requestOptions = options.
            transforms(
                CenterCrop(),
                RoundedCorners(radius)
            )
            .placeholder(R.drawable.shape_video_item_place_holder_bg)
            .fallback(R.drawable.shape_video_item_place_holder_bg)
            .error(R.drawable.shape_video_item_place_holder_bg)
    }

    private fun showWeatherForecast(
        weatherForecastResponseEntity: QjWeatherVideoBean?,
        isChina: Boolean
    ) {
        // The flag picks between the normal bottom margin and the tab bottom margin.
        if (GlobalConfig.isOpenHEnabled()) {
            setNormalBottomMargin(mBinding.homeItemWeatherVideoRoot)
        } else {
            setTabBottomMargin(mBinding.homeItemWeatherVideoRoot)
        }
        val streamId = R.drawable.dravato_weather_video_by_sky
        Glide.with(mBinding.homeItemWeatherVideoThumb.context)
            .load(streamId).apply(requestOptions)
            .into(mBinding.homeItemWeatherVideoThumb)
        // Each full bind replaces the listener. Tracker.onClick runs on every tap, but the
        // statistic is recorded only when ClickThrottle does not report a throttled click.
        mBinding.homeItemWeatherVideoThumb.setOnClickListener {
            Tracker.onClick(it)
            if (!ClickThrottle.isThrottled()) {
                QjStatisticHelper.weatherVideoClick()
            }
        }
    }

    override fun bindData(item: QjWeatherVideoItemBean?, payloads: List<Any>?) {
        super.bindData(item, payloads)
        item?.apply {
            mBinding.homeItemWeatherVideoRoot.visibility = View.VISIBLE
            // Payload binds change only visibility; the thumbnail, margin and listener stay from
            // the last full bind.
            if (payloads == null || payloads.isEmpty()) {
                showWeatherForecast(weatherForecastResponseEntity, isChina)
            }
        }
    }

}
