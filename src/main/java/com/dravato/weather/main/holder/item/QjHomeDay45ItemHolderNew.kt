/*
 * Renders the home-screen card for a 45-day forecast. On each bind it rebuilds its container from
 * a view made by the FortyFiveDaysService found through ServiceLocator, lays out the like area,
 * and picks a weather Lottie animation for today's entry. The holder registers on the EventBus
 * when it is built. After that, a calendar-selection event switches the animation to the chosen
 * day, and a like-update event from another holder refreshes the like area. Bind and both events
 * all choose the animation through setSelectSnowOrRainAnim.
 */
package com.dravato.weather.main.holder.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.dravato.weather.databinding.QjItemHome45dayWeatherNewBinding
import com.dravato.weather.main.bean.item.QjHomeDay45ItemBeanNew
import com.service.fortyfive.FortyFiveDaysService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AnimationHelper
import unnamed.DensityUtils3
import unnamed.GlobalConfig
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.WeatherUtils
import unnamed.ZanManager

/**
 * 45天天气
 */
class QjHomeDay45ItemHolderNew(private var binding: QjItemHome45dayWeatherNewBinding, fragment: Fragment) : CommItemHolder<QjHomeDay45ItemBeanNew>(binding.root, fragment) {

    init {
        // Registering in init lets the holder receive QjCalendarSelectEvent and UpdateZanViewEvent
        // from the moment it is created, before the first bind.
        EventBus.getDefault().register(this)
    }

    override fun bindData(bean: QjHomeDay45ItemBeanNew?, payloads: List<Any?>?) {
        super.bindData(bean, payloads)

        // The show statistic is sent on every bind, before the null check, so it fires even when
        // nothing is drawn.
        QjStatisticHelper.day45Show()
        // If the bean or its list is null, the container keeps whatever it showed before; the code
        // below relies on the list being non-null.
        if (bean?.day45List == null) return
        // Clearing first keeps a rebound holder from stacking several day views in the container.
        binding.container.removeAllViews()
        val service = ServiceLocator.getInstance().getService(FortyFiveDaysService::class.java)
        // This holder's hashCode, as a string, is passed with the list; if no service is
        // registered, itemView is null and the container stays empty.
        val itemView: ViewGroup? = service?.createDaysView(context, "" + hashCode(), bean!!.day45List!!)
        if (itemView != null) {
            binding.container.addView(itemView)
        }
        showZanView()

        setTodayAnim(bean!!.day45List!!)

        clock()
    }

    private fun clock() {

    }


    private fun showZanView() {
        val layoutParams = binding.container.layoutParams
        val mlayoutParams: MarginLayoutParams = layoutParams as MarginLayoutParams
        // The like area shows only when the global flag is on and ZanManager holds zanInfo. The
        // container's bottom margin is 10dp in that case and 25dp otherwise.
        if (GlobalConfig.isOpenDkEnabled() && ZanManager.instance?.zanInfo != null) {
            binding.bottom.visibility = View.VISIBLE
            binding.zanContainer.visibility = View.VISIBLE
            mlayoutParams.bottomMargin = DensityUtils3.dpToPx(mContext, 10f)
            binding.container.layoutParams = mlayoutParams
            setDianZanView()
        } else {
            binding.zanContainer.visibility = View.GONE
            binding.bottom.visibility = View.GONE
            mlayoutParams.bottomMargin = DensityUtils3.dpToPx(mContext, 25f)
            binding.container.layoutParams = mlayoutParams
        }
    }

    /**
     * 设置默认动画
     */
    fun setTodayAnim(data: List<D45WeatherX>) {
        // Takes the first entry flagged isToday and stops there; if no entry is flagged, the first
        // entry of the list is used instead.
        var todayIndex = -1
        for (i in data.indices) {
            if(data[i].isToday){
                setSelectSnowOrRainAnim(data[i].skycon?.all)
                todayIndex = i
                break
            }
        }
        if (todayIndex == -1) {
            setSelectSnowOrRainAnim(data[0].skycon?.all)
        }
    }

    private fun setSelectSnowOrRainAnim(skycon: String?) {
        // The scale type is set on every call, so it holds whichever branch runs.
        binding.lottieView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The storm check runs first, so a skycon that matches both storm and special weather gets
        // the storm animation; one that matches neither hides the view.
        if (WeatherUtils.isStormWeather(skycon)) {
            binding.lottieView.visibility = View.VISIBLE
            showLottieAnimation(mContext, binding.lottieView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (WeatherUtils.isSpecialWeather(skycon)) {
            binding.lottieView.visibility = View.VISIBLE
            showLottieAnimation(mContext, binding.lottieView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            binding.lottieView.visibility = View.GONE
        }
    }

    @Subscriber
    private fun setSnowOrRainAnim(event: QjCalendarSelectEvent) {
        val skycon = event.weatherX.skycon
        setSelectSnowOrRainAnim(skycon?.all)
    }



    /*************************************点赞功能******************************************/
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // Skips events carrying this holder's own hashCode string, so only the other holders
        // redraw their like area.
        if (!TextUtils.equals("" + hashCode(), event.hashCode)) {
            setDianZanView()
        }
    }

    private fun setDianZanView() {

    }

    /*************************************公用功能******************************************/
    private fun showLottieAnimation(context: Context, lottieAnimationView: LottieAnimationView, imageHolder: String, assetName: String) {
        // Plays frames 0 to 8 of the named asset, with the given image holder, through a fresh
        // AnimationHelper on each call.
        val animationHelper = AnimationHelper(lottieAnimationView)
        animationHelper.setStartFrame(0)
        animationHelper.setEndFrame(8)
        animationHelper.setImageHolder(imageHolder)
        animationHelper.play(context, null, assetName, true)
    }
}
