/*
 * Shows the detail of one life index entry that is passed in through the fragment arguments.
 * newInstance stores the item as a Serializable in the bundle, and initData reads it back and
 * fills the summary, icon, city, date, weather line, details and note views. If no item can be
 * read, initData returns before touching any view. Dagger injection in setupFragmentComponent
 * supplies the presenter, whose server time drives the date label.
 */
package com.module.livinindex.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.comm.common_res.view.FontSizeTextView
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.widget.marquee.MarqueeTextView
import com.module.livinindex.R
import com.module.livinindex.bean.LifeIndexDetailBeanItem
import com.module.livinindex.presenter.QjLifeIndexDetailFragmentPresenter

import java.util.Date

import unnamed.AppComponent2
import unnamed.DateUtils2
import unnamed.FontScaleSetting
import unnamed.LifeIndexView
import unnamed.LifeIndexPresenter2
import unnamed.StringDecoder
import unnamed.WeatherManager
import unnamed.WeatherUtils
import unnamed.DaggerLifeIndexComponent

class QjLifeIndexDetailFragment : AppBaseFragment<QjLifeIndexDetailFragmentPresenter>(), LifeIndexView {


    /**
     * Stays null until initData reads it from the arguments; initData returns early when it is
     * null, and the later reads use !! only after that check.
     */
    var detailBean: LifeIndexDetailBeanItem? = null


    companion object {
        fun newInstance(detailBean: LifeIndexDetailBeanItem): QjLifeIndexDetailFragment {
            val fragment = QjLifeIndexDetailFragment()
            val bundle = Bundle()
            // This key must match the one initData reads, or the item is not found and the
            // fragment shows nothing.
            bundle.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), detailBean)
            fragment.arguments = bundle
            return fragment
        }
    }


    @SuppressLint("")
    override fun initData(savedInstanceState: Bundle?) {
        detailBean = arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as LifeIndexDetailBeanItem?
        if (detailBean == null) return
        // requireView throws if the fragment has no view yet, so initData has to run after the
        // layout from getLayoutId is inflated.
        requireView().findViewById<FontSizeTextView>(R.id.life_tv_baike_remind)!!.text = detailBean!!.brief
        //天气icon
        Glide.with(mContext!!)
            .load(detailBean!!.iconUrl)
            .into(requireView().findViewById<ImageView>(R.id.iv_today_status)!!)

        //大字体模式判断
        val isBigFont = FontScaleSetting.getInstance().isBigFont()
        // Both sizes are in sp, because the textSize setter calls setTextSize(float).
        if (isBigFont) {
            requireView().findViewById<MarqueeTextView>(R.id.tv_city)!!.textSize = 16F
            requireView().findViewById<MarqueeTextView>(R.id.tv_today_temp)!!.textSize = 18F
        }

        //定位
        var areaEntity = WeatherManager.getInstance().getAreaInfo()
        // The location icon sits at the end of the city name only for a located city; the else
        // branch clears it so no stale icon remains.
        if (areaEntity != null && areaEntity.isLocationCity) {
           var drawable = mContext?.resources?.getDrawable(R.mipmap.weather_ic_dingwei)
            val imageWidth = drawable?.minimumWidth
            val imageHeight = drawable?.minimumHeight
            if (drawable != null
                && imageWidth != null
                && imageHeight != null
            ) {
                // setCompoundDrawables draws nothing unless the bounds are set, so the intrinsic
                // size is applied first.
                drawable.setBounds(0, 0, imageWidth, imageHeight)
                requireView().findViewById<MarqueeTextView>(R.id.tv_city)!!
                    .setCompoundDrawables(null, null, drawable, null)
            }
        } else {
            requireView().findViewById<MarqueeTextView>(R.id.tv_city)!!
                .setCompoundDrawables(null, null, null, null)
        }

        requireView().findViewById<MarqueeTextView>(R.id.tv_city)!!.text = areaEntity?.cityName ?: ""
        // If there is no presenter, date is null and the label falls back to the device time.
        val date = mPresenter?.let { Date(it.getSystemServiceTimeLong()) }
        requireView().findViewById<TextView>(R.id.tv_date)!!.text = DateUtils2.formatDate(date ?: Date()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())


        //天气状态名称
        val realTimeWeatherName = WeatherUtils.getWeatherLabel(detailBean!!.daySkycon)
        val realTimeSubWeatherName = WeatherUtils.getWeatherLabel(detailBean!!.nightSkycon)
        var concatWeatherName = realTimeWeatherName
        // For example, "Sunny" by day and "Cloudy" by night are joined, while two equal labels are
        // shown once.
        if (!TextUtils.equals(realTimeWeatherName, realTimeSubWeatherName)) {
            concatWeatherName = realTimeWeatherName + "" + realTimeSubWeatherName
        }

        // The line shows the weather label, the min and max temperatures, the wind direction and
        // the wind power, with decoded separators between them.
        requireView().findViewById<MarqueeTextView>(R.id.tv_today_temp)!!.text =
            "${concatWeatherName} ${detailBean!!.minTemperature}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${detailBean!!.maxTemperature}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${detailBean!!.windDirection}${detailBean!!.windPower}"
        requireView().findViewById<FontSizeTextView>(R.id.tv_life_comment)!!.text = detailBean!!.details
        requireView().findViewById<TextView>(R.id.tv_bottom_remind)!!.text = detailBean!!.note
    }

    override fun setupFragmentComponent(appComponent: AppComponent2) {
        // The generated component gets this fragment as the view through LifeIndexPresenter2, and
        // inject then sets mPresenter.
        DaggerLifeIndexComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .presenterModule(LifeIndexPresenter2(this))
            .build()
            .inject(this)
    }

    override fun setupView(view: View?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.qj_fragment_life_index_detail
    }

    /**
     * Nothing is fetched here because all shown data comes from the arguments.
     */
    override fun lazyFetchData() {
    }


    override fun showMessage(message: String) {
    }

    override fun updateNetwork(reload: Boolean, isNetworkConnect: Boolean) {
    }

    override fun setData(data: Any?) {
    }

    /**
     * Both supertypes declare this method, so Kotlin needs the explicit LifeIndexView default; the
     * same holds for the three overrides below.
     */
    override fun showLoading() {
        super<LifeIndexView>.showLoading()
    }

    override fun hideLoading() {
        super<LifeIndexView>.hideLoading()
    }

    override fun killMyself() {
        super<LifeIndexView>.killMyself()
    }

    override fun launchActivity(intent: Intent) {
        super<LifeIndexView>.launchActivity(intent)
    }

}
