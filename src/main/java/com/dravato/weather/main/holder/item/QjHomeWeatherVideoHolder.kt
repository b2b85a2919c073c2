/*
 * Binds a home-feed item that holds a weather video and an optional like bar. bindData stores the
 * item's video bean. It then either handles partial-refresh payloads or does a full refresh, which
 * rebuilds the video if the holder is attached and lays out the like bar again. onAttachedToWindow
 * asks the video service for a view tagged with this holder's hashCode and swaps it into the
 * container, so a bean should be bound before attach. The holder registers on the EventBus at
 * construction, so like-state events raised by other holders reach it.
 */
package com.dravato.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.databinding.QjItemWeatherVideoBinding
import com.dravato.weather.main.adapter.QjMultiTypeAdapter
import com.dravato.weather.main.bean.QjHomeWeatherVideoItemBean
import com.service.video.QjVideoService
import com.service.video.bean.QjVideoWeatherBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.ScreenUtils
import unnamed.ServiceManager
import unnamed.StringDecoder
import unnamed.ZanManager

class QjHomeWeatherVideoHolder(val binding: QjItemWeatherVideoBinding) : CommItemHolder<QjHomeWeatherVideoItemBean>(
    binding.root
) {

    /**
     * Set true on attach and false on detach, so bindData rebuilds the video only while the item
     * is on screen.
     */
    private var isAttachToWindow = false
    var weatherVideoBean: QjVideoWeatherBean? = null

    init {
        EventBus.getDefault().register(this)
    }

    // The like bar is shown only when the feature is enabled and zan info is available
    private fun showZanView() {
        // The params are edited in place and assigned back so the container lays out again. With
        // the like bar the video keeps 12dp below it, and without the bar 15dp.
        val videoMarginParams = binding.videoContainer.layoutParams as ViewGroup.MarginLayoutParams
        if (AppConfig.isOpenDkEnabled() && ZanManager.instance?.getZanInfo() != null) {
            binding.bottom.visibility = View.VISIBLE
            binding.zanContainer.visibility = View.VISIBLE
            videoMarginParams.bottomMargin = ScreenUtils.dp2px(mContext, 12f)
            binding.videoContainer.layoutParams = videoMarginParams
            setDianZanView()
            return
        }
        binding.bottom.visibility = View.GONE
        binding.zanContainer.visibility = View.GONE
        videoMarginParams.bottomMargin = ScreenUtils.dp2px(mContext, 15f)
        binding.videoContainer.layoutParams = videoMarginParams
    }

    override fun onAttachedToWindow() {
        try {
            isAttachToWindow = true
            val service = ServiceManager.getInstance().getService(QjVideoService::class.java)
            // The tag is this holder's hashCode as text, the same string updateDianZanView
            // compares with event.hashCode. If weatherVideoBean is still null, the !! throws and
            // the catch below only logs it.
            val videoView = service?.createVideoView(mContext, "${hashCode()}", weatherVideoBean!!)
            if (videoView != null) {
                // Old views are cleared first, so repeated attach or refresh calls leave one video
                // view in the container.
                binding.videoContainer.removeAllViews()
                binding.videoContainer.addView(videoView)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        isAttachToWindow = false
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // Events carry the hash tag of the holder that raised them. The sender skips its own
        // event, and every other registered holder refreshes its like view.
        if (!TextUtils.equals("${hashCode()}", event.hashCode)) {
            setDianZanView()
        }
    }

    override fun bindData(data: QjHomeWeatherVideoItemBean?, payloads: MutableList<Any>?) {
        super.bindData(data, payloads)
        weatherVideoBean = data?.videoWeatherBean
        if (!payloads.isNullOrEmpty()) {
            //局部刷新
            try {
                payloads?.apply {
                    for (i in indices) {
                        // A null payload returns from bindData itself, because return inside the
                        // inline apply leaves the enclosing function, which skips the statistic
                        // and clock calls. A payload of another type throws ClassCastException,
                        // which is caught below.
                        val bundle = this[i] as QjMultiTypeAdapter.ViewType? ?: return
                        when (bundle) {
                            // A VIDEO payload rebuilds the video only when attached. Otherwise the
                            // next onAttachedToWindow builds it.
                            QjMultiTypeAdapter.ViewType.VIDEO -> {
                                if (isAttachToWindow) {
                                    onAttachedToWindow()
                                }
                            }

                            else -> {}
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if (isAttachToWindow) {
                onAttachedToWindow()
            }
            // Only a full bind checks the like bar again. Partial payloads leave it as it was.
            showZanView()
        }

        //上报埋点
        QjStatisticHelper.videoEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        clock()
    }

    private fun setDianZanView() {
    }

    private fun clock(){
    }

}
