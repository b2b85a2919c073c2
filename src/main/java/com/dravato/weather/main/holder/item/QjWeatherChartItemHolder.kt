/*
 * Hosts a weather trend chart fragment inside this list item's container view and keeps it in step
 * with the bound data. The fragment comes from QjWeatherGraphicService and is built only while the
 * holder is attached to the window. bindData stores the bean, sets the container's visibility and
 * bottom margin, and rebuilds the chart on a full bind or a REFRESH payload. mTopHolderBean and
 * isAttachToWindow link bindData to the attach and detach callbacks. A click in the chart opens a
 * notice dialog, and the chart's finish block runs once that dialog finishes.
 */
package com.dravato.weather.main.holder.item

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.event.QjMeteorologyItem
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.R
import com.dravato.weather.databinding.QjLayoutItemWeatherChartBinding
import com.dravato.weather.main.adapter.QjMultiTypeAdapter
import com.dravato.weather.main.bean.item.QjWeatherChartHolderBean
import com.service.graphic.QjWeatherGraphicService
import unnamed.GlobalConfig
import unnamed.PermissionDialogHelper2
import unnamed.ServiceLocator
import unnamed.StringDecoder

/**
 * Descrption : 天气趋势
 */
class QjWeatherChartItemHolder(
    val binding: QjLayoutItemWeatherChartBinding,
    val innerFragment: Fragment
) : CommItemHolder<QjWeatherChartHolderBean>(binding.root, innerFragment) {

    /**
     * Last bound bean; onAttachedToWindow returns at once while it is null, so a chart can appear
     * only after bindData has run.
     */
    private var mTopHolderBean: QjWeatherChartHolderBean? = null
    private var weatherFragment: Fragment? = null
    /**
     * Set on attach and cleared on detach; bindData rebuilds the chart only while this is true.
     */
    private var isAttachToWindow = false
    /**
     * Set just before the replace is committed and reset to false when any step of attaching
     * throws.
     */
    private var isAdd = false
    /**
     * Looked up on first use; because the cast is to a non-null type, a null lookup result throws,
     * and the catch in onAttachedToWindow absorbs it.
     */
    private val weatherChartService: QjWeatherGraphicService? by lazy {
        ServiceLocator.getInstance().getService(QjWeatherGraphicService::class.java) as QjWeatherGraphicService
    }

    override fun onAttachedToWindow() {
        if (mTopHolderBean == null) {
            return
        }
        try {
            isAttachToWindow = true

            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mTopHolderBean
            )
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mTopHolderBean!!.weatherDesc
            )
            // Each attach creates a new fragment. The lambda takes the chart's finish block and
            // runs it from the dialog's onFinish. If there is no dataBean or the service yields
            // null, the method returns before the statistic is recorded.
            weatherFragment = provideWeatherChartView(mTopHolderBean!!.dataBean, mTopHolderBean!!.weatherDesc, {
                    finishBlock: () -> Unit ->
                weatherFragment?.let {
                    PermissionDialogHelper2.getInstance().showFragmentNotice(
                        mContext as FragmentActivity,
                        it,
                        object : PermissionDialogHelper2.SimpleCallback() {
                            override fun onFinish() {
                                finishBlock.invoke()
                            }
                        })
                }
            }) ?: return

            QjStatisticHelper.meteorologyShow(QjMeteorologyItem.CHART)

            if (weatherFragment != null) {
                // replace removes any chart an earlier attach put in the container;
                // commitNowAllowingStateLoss applies it at once, even after state is saved.
                val transaction = mFragment.childFragmentManager.beginTransaction()
                transaction.replace(R.id.item_chart_fragment_container, weatherFragment!!)
                isAdd = true
                transaction.commitNowAllowingStateLoss()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            isAdd = false
        }
    }

    private fun provideWeatherChartView(
        dataBean: ChartAssembleBean?,
        weatherDesc: String?,
        onItemClick: (((() -> Unit)) -> Unit)
    ): Fragment? {
        dataBean ?: run {
            return null
        }

        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherDesc
        )

        // The first argument is this holder's hashCode as text, so each holder instance passes its
        // own key.
        return weatherChartService?.createWeatherChartFragment(
            hashCode().toString() + "",
            dataBean.minutesEntity, dataBean.tempEntity, dataBean.windEntity,
            dataBean.humidityEntity, weatherDesc, onItemClick
        )
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()

        isAttachToWindow = false
    }

    override fun bindData(item: QjWeatherChartHolderBean?, payloads: List<Any>?) {
        super.bindData(item, payloads)

        item ?: run {
            return
        }

        // The next block can undo this one: with dataBean null and the flag off, the container is
        // first hidden, then set visible with the tab margin.
        if (item.dataBean == null) {
            setHomeViewGone(binding.itemChartFragmentContainer)
        } else {
            setNormalBottomMargin(binding.itemChartFragmentContainer)
        }

        if (GlobalConfig.isOpenHEnabled()) {
            setNormalBottomMargin(binding.itemChartFragmentContainer)
        } else {
            binding.itemChartFragmentContainer.visibility = View.VISIBLE
            setTabBottomMargin(binding.itemChartFragmentContainer)
        }

        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.weatherDesc
        )

        mTopHolderBean = item

        // On a full bind the chart is rebuilt now only if the holder is attached; otherwise the
        // stored bean is used on the next attach.
        if (payloads == null || payloads.isEmpty()) {
            if (!isAttachToWindow) {
                return
            }
            onAttachedToWindow()
        } else {
            try {
                for (payload in payloads) {
                    // A null payload ends the update; a payload of another type fails the cast
                    val viewType = payload as QjMultiTypeAdapter.ViewType? ?: return
                    // Only REFRESH rebuilds the chart, and only while attached; other view types
                    // are ignored.
                    when (viewType) {
                        QjMultiTypeAdapter.ViewType.REFRESH -> {
                            //更新数据
                            if (!isAttachToWindow) {
                                continue
                            }
                            onAttachedToWindow()
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
