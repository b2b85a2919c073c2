/*
 * Binds one life-index entry to a child row. It loads the entry's icon with Glide, shows or hides
 * the name label, and fills in the brief text. It also sets a click handler on the container. On a
 * click that is not throttled, it logs a click event with this row's position and the entry name.
 * It then passes the entry's code and name, together with the current page id, to
 * LifeIndexManager. The position comes from setPosition and is reported as 0 if that was never
 * called.
 */
package com.dravato.weather.main.holder.living

import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.R
import com.dravato.weather.databinding.QjLayoutItemLivingChildBinding
import com.dravato.weather.main.banner.QjLivingEntity

import unnamed.ClickThrottle
import unnamed.LifeIndexManager
import unnamed.StringDecoder

/**
 * 生活指数  内-item
 */
class QjLivingInnerItemHolder(private val bindView: QjLayoutItemLivingChildBinding) :
    CommItemHolder<QjLivingEntity>(bindView.root) {
    private var livingEntity: QjLivingEntity? = null

    /**
     * One default image covers loading, a null URL and a failed load, so a missing or broken icon
     * URL still shows the default image.
     */
    private var requestOptions = RequestOptions()
        .placeholder(R.mipmap.ic_default_living_option)
        .fallback(R.mipmap.ic_default_living_option)
        .error(R.mipmap.ic_default_living_option)

    private var position: Int? = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    fun setPosition(position: Int) {
        this.position = position;
    }

    override fun bindData(bean: QjLivingEntity?, payloads: List<Any>?) {
        super.bindData(bean, payloads)
        livingEntity = bean
        Glide.with(mContext).load(bean?.iconUrl).apply(requestOptions)
            .into(bindView.livingItemChildIv)
        // A null or empty name sets the label to GONE rather than INVISIBLE, so the row collapses
        // instead of leaving a blank gap.
        if (TextUtils.isEmpty(bean?.name)) {
            bindView.textDesc.visibility = View.GONE
        } else {
            bindView.textDesc.visibility = View.VISIBLE
            bindView.textDesc.text = bean?.name

        }
        bindView.livingItemDetails.text = bean?.brief

        // The listener captures the bean from this bind, so each rebind replaces it with one for
        // the new entry.
        bindView.layoutContainer.setOnClickListener { view ->
            Tracker.onClick(view)
            // Tracker has already recorded the tap at this point; only the statistic event and
            // navigation are skipped for rapid repeat taps.
            if (ClickThrottle.isThrottled()) {
                return@setOnClickListener
            }
            bean?.let {
                val topic = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                QjStatisticHelper.clickEvent(topic, position?.toString(), bean.name)
                LifeIndexManager.getInstance().notifyLiving(mContext,
                    bean.code,
                    bean.name,
                    QjPageId.getInstance().pageId!!)
            }
        }
    }

}
