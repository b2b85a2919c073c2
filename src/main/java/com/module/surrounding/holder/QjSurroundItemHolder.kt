/*
 * Binds one nearby-area weather row. It sets the area name, day and night icons, labels and
 * whole-degree temperatures from the bean's entity, then picks a looping weather animation from
 * the overall sky condition. Clicks on the row are forwarded to the tracker and the periphery
 * statistics. Each call to showLottieAnimation builds a fresh WeatherLottieLoader around the same
 * view, so no loader state is kept between binds.
 */
package com.module.surrounding.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjPeripheryStatisticHelper
import com.module.surrounding.bean.QjSurroundingItemBean
import com.module.surrounding.databinding.QjSurroundingItemViewBinding
import unnamed.StringDecoder
import unnamed.WeatherLottieLoader
import unnamed.WeatherUtils

class QjSurroundItemHolder(private val mBinding: QjSurroundingItemViewBinding) :
    CommItemHolder<QjSurroundingItemBean>(mBinding.root) {

    /**
     * Storm is tested before other special weather, so a condition matching both takes the storm
     * branch. Ordinary weather falls through to hiding the view.
     */
    private fun setSelectSnowOrRainAnim(skycon: String?) {
        mBinding.lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        if (WeatherUtils.isStormWeather(skycon)) {
            mBinding.lottieView.setVisibility(View.VISIBLE)
            showLottieAnimation(mContext, mBinding.lottieView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (WeatherUtils.isSpecialWeather(skycon)) {
            mBinding.lottieView.setVisibility(View.VISIBLE)
            showLottieAnimation(mContext, mBinding.lottieView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            // GONE rather than INVISIBLE frees the layout space, and it also hides an animation
            // shown for a previous item when this holder is recycled.
            mBinding.lottieView.setVisibility(View.GONE)
        }
    }


    /**
     * 播放动画
     *
     * @param lottieAnimationView 动画控件
     */
    private fun showLottieAnimation(
        context: Context, lottieAnimationView: LottieAnimationView, imageHolder: String, assetName: String
    ) {
        // The loader is told to use VISIBLE while playing and GONE when hiding, and the assets
        // folder is set before startAnimation so images resolve from it.
        val animationLoader = WeatherLottieLoader(lottieAnimationView)
        animationLoader.setShowVisibility(View.VISIBLE)
        animationLoader.setHideVisibility(View.GONE)
        animationLoader.setImageAssetsFolder(imageHolder)
        animationLoader.startAnimation(context, null, assetName, true)
    }

    override fun bindData(bean: QjSurroundingItemBean?, payloads: List<Any>?) {
        super.bindData(bean, payloads)
        // The listener is attached before the null check, so a row whose bean has no entity still
        // reports clicks.
        mBinding.rootView.setOnClickListener {
            Tracker.onClick(it)
            QjPeripheryStatisticHelper.peripheryClick()
        }
        val entity = bean?.entity
        // Returning here leaves whatever text, icons and animation the recycled views already
        // hold.
        if (entity == null) {
            return
        }
        mBinding.areaName.text = entity.areaName
        mBinding.dayIcon.setImageDrawable(WeatherUtils.getWeatherBgDrawable(
            mContext, entity.daySkyCon, false
        ))

        mBinding.dayDesc.text = WeatherUtils.getWeatherLabel(entity.daySkyCon)
        if (entity.maxTemperature != null) {
            // Converting to float and then to int truncates toward zero, so 23.7 shows as 23 and
            // -2.5 as -2. A null temperature keeps the previous text.
            mBinding.maxTemp.text = "${entity.maxTemperature.toFloat().toInt()}" + ""
        }
        mBinding.nightIcon.setImageDrawable(WeatherUtils.getWeatherBgDrawable(
            mContext, entity.nightSkyCon, true
        ))
        mBinding.nightDesc.text = WeatherUtils.getWeatherLabel(entity.nightSkyCon)
        if (entity.minTemperature != null) {
            mBinding.minTemp.text = "${entity.minTemperature.toFloat().toInt()}" + ""
        }
        // The animation follows allSkyCon, not the day or night condition used for the icons.
        setSelectSnowOrRainAnim(entity.allSkyCon)
    }
}
