/*
 * Draws the home air-quality card from the real-time AQI data in the bean. A full bind (empty or
 * null payloads) reports a show statistic, fills the header and the list of six readings, then
 * decides whether the like strip and its bottom row appear. A bind with payloads only walks the
 * payloads, so the card keeps what the last full bind drew. The holder registers on the default
 * EventBus when it is built, so updateDianZanView hears likes posted by other items. Tapping the
 * card or any list cell opens the air-quality detail screen.
 */
package com.dravato.weather.main.holder.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.config
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.business.airquality.mvp.ui.activity.QjAirQualityActivity
import com.dravato.weather.databinding.QjLayoutItemHomeAirQualityBinding
import com.dravato.weather.main.adapter.QjHomeAirQualityAdapter
import com.dravato.weather.main.adapter.QjMultiTypeAdapter
import com.dravato.weather.main.bean.item.QjHomeAirQualityBean
import com.dravato.weather.main.bean.item.QjHomeAirQualityListBean
import com.service.fortyfive.FortyFiveDaysService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.DensityConverter
import unnamed.GlobalConfig
import unnamed.ServiceLocator
import unnamed.WeatherUtils
import unnamed.WeatherVideoListener
import unnamed.ZanConfig
import unnamed.rx1
import unnamed.setDebouncedClickListener

class QjHomeAirQualityHolder(
    val binding: QjLayoutItemHomeAirQualityBinding,
    val fragment: Fragment,
    val callback: WeatherVideoListener
) : CommItemHolder<QjHomeAirQualityBean>(binding.root, fragment) {

    init {
        // Each holder instance registers once, in its constructor, and from then on receives every
        // UpdateZanViewEvent on the main thread.
        EventBus.getDefault().register(this)
    }

    override fun bindData(bean: QjHomeAirQualityBean?, payloads: List<Any>?) {
        // A null bean leaves every view as the previous bind left it, and clock is not called.
        if (bean == null) return
        if (payloads.isNullOrEmpty()) {
            QjStatisticHelper.airqualityShowShow(null)
            showAirQuality(bean)
            showZanView()
        } else {
            try {
                for (i in payloads.indices) {
                    // Each payload is cast to ViewType. A payload of another type throws
                    // ClassCastException, which the catch prints, and the remaining payloads are
                    // skipped.
                    when (payloads[i] as QjMultiTypeAdapter.ViewType) {
                        QjMultiTypeAdapter.ViewType.ZAN -> {
                        }

                        else -> {

                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        clock()
    }

    private fun showAirQuality(bean: QjHomeAirQualityBean) {
        val qjRealAQIBean = bean.realAqiBean
        // Without real-time AQI data the list is hidden and the method returns before the click
        // listener and header are set. The header views then keep their older text.
        if (qjRealAQIBean == null) {
            binding.rvAirQuality.visibility = View.GONE
            return
        }
        binding.rvAirQuality.visibility = View.VISIBLE
        // The whole card is a tap target. It reports a click statistic before opening the detail
        // screen.
        binding.root.setDebouncedClickListener { view ->
            Tracker.onClick(view)
            QjStatisticHelper.airQualityClick(null)
            toDetailActivity()
        }

        // 初始化头部
        binding.ivLeaf.setImageResource(WeatherUtils.getAqiDescRes(qjRealAQIBean.airAqi))
        // toInt truncates toward zero, so an airAqi of 57.9 shows "57".
        binding.tvAirAqi.text = qjRealAQIBean.airAqi.toInt().toString()
        binding.tvAirAqiDesc.text = rx1.a(byteArrayOf(), byteArrayOf()) + qjRealAQIBean.airAqiDesc
        binding.tvAirAqiDetail.text = qjRealAQIBean.airAqiDetail

        // 初始化列表
        val itemList = arrayListOf<QjHomeAirQualityListBean>()
        itemList.add(
            QjHomeAirQualityListBean(
                rx1.a(byteArrayOf(), byteArrayOf()), "", qjRealAQIBean.airPm25.toInt().toString()
            )
        )
        itemList.add(
            QjHomeAirQualityListBean(
                rx1.a(byteArrayOf(), byteArrayOf()), "", qjRealAQIBean.airPm10.toInt().toString()
            )
        )
        itemList.add(
            QjHomeAirQualityListBean(
                rx1.a(byteArrayOf(), byteArrayOf()), rx1.a(byteArrayOf(), byteArrayOf()),
                qjRealAQIBean.airO3.toInt().toString()
            )
        )
        // CO uses toString without toInt, so it keeps decimals: 0.7 stays "0.7" while the other
        // cells show whole numbers.
        itemList.add(
            QjHomeAirQualityListBean(
                rx1.a(byteArrayOf(), byteArrayOf()), "", qjRealAQIBean.airCo.toString()
            )
        )
        itemList.add(
            QjHomeAirQualityListBean(
                rx1.a(byteArrayOf(), byteArrayOf()), rx1.a(byteArrayOf(), byteArrayOf()),
                qjRealAQIBean.airSo2.toInt().toString()
            )
        )
        itemList.add(
            QjHomeAirQualityListBean(
                rx1.a(byteArrayOf(), byteArrayOf()), rx1.a(byteArrayOf(), byteArrayOf()),
                qjRealAQIBean.airNo2.toInt().toString()
            )
        )
        binding.rvAirQuality.config(3)
        // A new adapter is built on every full bind. Its cell tap opens the same detail screen as
        // the card but sends no airQualityClick statistic.
        val adapter = QjHomeAirQualityAdapter(itemList) { view ->
            Tracker.onClick(view)
            toDetailActivity()
        }
        binding.rvAirQuality.adapter = adapter

    }

    private fun showZanView() {
        // This cast requires the list's layout params to be MarginLayoutParams. Only the bottom
        // margin is changed.
        val params = binding.rvAirQuality.layoutParams as ViewGroup.MarginLayoutParams
        // The like strip shows only when isOpenDkEnabled is true and ZanConfig has an instance
        // with non-null zan info. In that case the list gets a 0dp bottom margin. Any other case
        // hides both strip views and uses 10dp instead.
        if (GlobalConfig.isOpenDkEnabled()) {
            if (ZanConfig.instance?.getZanInfo() != null) {
                binding.bottom.visibility = View.VISIBLE
                binding.zanContainer.visibility = View.VISIBLE
                params.bottomMargin = DensityConverter.converter.dpToPx(mContext, 0f)
                // The changed params are set back on the list so it lays out again with the new
                // margin.
                binding.rvAirQuality.setLayoutParams(params)
                setDianZanView()
                return
            }
        }
        binding.bottom.visibility = View.GONE
        binding.zanContainer.visibility = View.GONE
        params.bottomMargin = DensityConverter.converter.dpToPx(mContext, 10f)
        binding.rvAirQuality.setLayoutParams(params)
    }

    private fun clock() {
    }


    /**
     * 进入空气质量详情页
     */
    private fun toDetailActivity() {
        QjAirQualityActivity.launch(context)
    }

    /**
     * 跳转45日视图 Activity
     */
    private fun turnToFortyFiveDaysPage(context: Context) {
        // The lookup may return null, in which case nothing opens.
        val service = ServiceLocator.getInstance().getService(FortyFiveDaysService::class.java)
        if (null != service) {
            service!!.openDaysPage(
                context,
                rx1.a(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**************** 点赞逻辑实现 begin ****************/
    private fun setDianZanView() {
    }

    /**
     * 其他条目点赞后刷新本条目
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // Events that carry this holder's own hashCode as a string are ignored, so the holder that
        // posted the like does not refresh itself. Every other registered holder refreshes.
        if (android.text.TextUtils.equals("" + hashCode(), event.hashCode)) {
            return
        }
        setDianZanView() // 刷新View
    }
    /*************** 点赞逻辑实现 end *****************/

}
