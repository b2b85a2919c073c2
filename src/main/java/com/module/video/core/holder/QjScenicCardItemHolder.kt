/*
 * Places a panorama fragment inside a list card. bindData stores the bean and applies the bottom
 * margin. If the card is already attached, bindData runs onAttachedToWindow itself. That step asks
 * the panorama service, looked up lazily through ARouter, for a fragment keyed by this holder's
 * hash code. It commits the fragment into the card container, guarded by isAdd so the transaction
 * runs only once. onDetachFromWindow clears only the attach flag and leaves isAdd set.
 */
package com.module.video.core.holder

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.module.video.R
import com.module.video.databinding.QjLayoutItemScenicCardBinding
import com.service.panorama.QjPanoramaService
import unnamed.StringDecoder as EncodedStrings

/**
 * 景点3D模型
 */
class QjScenicCardItemHolder(
    val binding: QjLayoutItemScenicCardBinding,
    val innerFragment: Fragment
) : CommItemHolder<CommItemBean>(binding.root, innerFragment) {

    /**
     * Becomes true once a fragment has been committed. It returns to false only if the transaction
     * throws, so later attaches skip the transaction.
     */
    private var isAdd = false

    /**
     * Lets a rebind while the card is on screen repeat the attach step at once.
     */
    private var isAttachToWindow = false

    private var mTopHolderBean: CommItemBean? = null
    /**
     * Every use goes through ?., so a null service leaves the container empty.
     */
    private val weatherChartService: QjPanoramaService? by lazy {
        ARouter.getInstance().navigation(QjPanoramaService::class.java)
    }
    private var weatherFragment: Fragment? = null

    /**
     * 提供天气曲线图的UI显示层
     */
    private fun provideWeatherChartView(
        dataBean: ChartAssembleBean?,
        weatherDesc: String?,
        onItemClick: (() -> Unit) -> Unit
    ): Fragment? {
        // Without chart data no fragment is requested.
        if (dataBean == null) {
            return null
        }
        Log.w(
            EncodedStrings.decode(byteArrayOf(), byteArrayOf()),
            EncodedStrings.decode(byteArrayOf(), byteArrayOf()) + weatherDesc
        )
        // Uses the same hash-code key as onAttachedToWindow, so both paths ask for this holder's
        // fragment under one key.
        return weatherChartService?.providePanoramaFragment("${hashCode()}")
    }

    override fun bindData(topHolderBean: CommItemBean?, payloads: List<Any>) {
        super.bindData(topHolderBean, payloads)
        if (topHolderBean == null) {
            return
        }

        setNormalBottomMargin(binding.itemCardFragmentContainer)
        this.mTopHolderBean = topHolderBean

        // The new bean arrives after the last attach, so the attach step is repeated here for a
        // card already on screen.
        if (isAttachToWindow) {
            onAttachedToWindow()
        }

        QjStatisticHelper.threeDEntryShow(
            EncodedStrings.decode(byteArrayOf(), byteArrayOf()),
            EncodedStrings.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onAttachedToWindow() {
        // Before any bind there is nothing to show, and isAttachToWindow stays false.
        if (mTopHolderBean == null) {
            return
        }
        try {
            isAttachToWindow = true
            // A fragment is requested on every attach, but it is committed only while isAdd is
            // false.
            weatherFragment = weatherChartService?.providePanoramaFragment("${hashCode()}")
            if (null != weatherFragment && !isAdd) {
                val beginTransaction: FragmentTransaction =
                    mFragment.childFragmentManager.beginTransaction()
                // replace swaps out whatever the container holds, through the child manager of the
                // holder's mFragment.
                beginTransaction.replace(R.id.item_card_fragment_container, weatherFragment!!)
                // Set before the commit so the catch block can reset it if
                // commitNowAllowingStateLoss throws. That commit runs at once, even after state is
                // saved.
                isAdd = true
                beginTransaction.commitNowAllowingStateLoss()
            }
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
            isAdd = false
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        // Only the flag is cleared; isAdd and weatherFragment keep their values.
        this.isAttachToWindow = false
    }
}
