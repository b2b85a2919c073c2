/*
 * Binds one life index item to its card view: name plus brief fill the title, details fill the
 * name field, and the background image loads with request options built once in init. Each bind
 * replaces the root click listener. The listener logs a click with the item name, then opens the
 * detail screen through a service fetched lazily from the ServiceLocator and cached in the holder.
 */
package com.module.livinindex.holder

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.module.livinindex.R
import com.module.livinindex.bean.QjLifeAdapterItemBean
import com.module.livinindex.databinding.QjLifeIndexAdapterItemLayoutBinding
import com.service.lifes.QjLifeIndexServerDelegate
import unnamed.ClickGuard
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.RoundedCornersTransform
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ViewLayoutUtils

class QjLifeIndexTabItemHolder(itemView: View) : CommItemHolder<QjLifeAdapterItemBean>(itemView) {

    var itemBinding: QjLifeIndexAdapterItemLayoutBinding
    /**
     * Stays null until the first click that finds the service; a null lookup is retried on the
     * next click.
     */
    private var lifeIndexService: QjLifeIndexServerDelegate? = null
    var requestOptions: RequestOptions

    init {
        itemBinding = QjLifeIndexAdapterItemLayoutBinding.bind(itemView)

        // Corner radius is 8dp converted to pixels for the screen density.
        val transform = RoundedCornersTransform(
            mContext,
            DensityUtils.dip2px(mContext, 8.0f)
        )
        transform.setExceptCorner(
            true, true,
            false, false
        )
        // One image stands in while loading, for a null URL and on error. Glide applies CenterCrop
        // before the rounding transform, so corners are cut on the cropped image.
        requestOptions = RequestOptions()
            .placeholder(R.mipmap.mrtx_2)
            .fallback(R.mipmap.mrtx_2)
            .error(R.mipmap.mrtx_2)
            .transform(CenterCrop(), transform)
    }

    override fun bindData(dataBean: QjLifeAdapterItemBean?, payloads: List<Any>) {
        super.bindData(dataBean, payloads)

        if (dataBean == null) {
            return
        }
        // Holders are recycled, so the source view is hidden on every bind rather than once.
        itemBinding.liTvSource.visibility = View.GONE

        itemBinding.litvName.text = dataBean.details

        // The brief is appended only when non-empty, so a missing brief leaves just the name.
        var strTitle = dataBean.name
        if (!TextUtils.isEmpty(dataBean.brief)) {
            strTitle += "" + dataBean.brief
        }
        itemBinding.litvTitle.text = strTitle

        ViewLayoutUtils.resizeView(mContext, itemBinding.liIvTop, DensityUtils.dp2px(mContext, 30f))
        ImageLoader.loadImageWithOptions(
            mContext, itemBinding.liIvTop,
            dataBean.backgroundImg, requestOptions
        )

        // Setting a new listener on each bind drops the old one, so a click always uses the bean
        // bound last. Tracker.onClick runs before the fast-click guard, so dropped taps are still
        // tracked.
        itemBinding.root.setOnClickListener(View.OnClickListener { view ->
            Tracker.onClick(view)
            // ignore repeated clicks
            if (ClickGuard.isFastClick()) {
                return@OnClickListener
            }

            QjStatisticHelper.clickEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                dataBean.name
            )
            if (lifeIndexService == null) {
                lifeIndexService = ServiceLocator.getInstance().getService(
                    QjLifeIndexServerDelegate::class.java
                )
            }
            if (lifeIndexService != null) {

                lifeIndexService!!.openLifeIndexDetail(mContext,
                    dataBean.code,
                    dataBean.name,
                    QjPageId.getInstance().pageId!!
                )
            }
        })
    }

}
