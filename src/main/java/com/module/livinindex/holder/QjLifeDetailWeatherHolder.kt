/*
 * Binds a list of daily life-index entries into a ViewPager2 of detail fragments, with a
 * MagicIndicator tab strip above it. bindData refills fragmentList and lifeTabList in the same
 * order, so tab i and page i always describe the same entry. It then builds the navigator and
 * returns the pager to the first page. Each tab's title view reads its date from lifeTabList, and
 * TitleStateListener calls back into setTextSelect to restyle the tab. Pager events are forwarded
 * to the indicator and to changePageSelected, which reports the selected entry's name to the
 * TitleChangeListener set by the host.
 */
package com.module.livinindex.holder

import android.content.Context
import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.R
import com.module.livinindex.adapter.QjVP2FragmentAdapter
import com.module.livinindex.bean.QjLifeDetailWeatherHolderBean
import com.module.livinindex.databinding.QjViewLifeDetailWeatherLayoutBinding
import com.module.livinindex.fragment.QjLifeIndexDetailFragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import unnamed.DateFormatter
import unnamed.DateUtils4
import unnamed.DensityUtils3
import unnamed.IPagerIndicator
import unnamed.IPagerTitleView
import unnamed.IndicatorAdapter
import unnamed.NavigatorHelper
import unnamed.StringDecoder
import unnamed.TitleChangeListener

class QjLifeDetailWeatherHolder(itemView: View): CommItemHolder<QjLifeDetailWeatherHolderBean>(itemView) {

    companion object{
        @JvmField
        val MM_DD_FORMAT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Formats epoch milliseconds for the date_name line of each tab. It builds a new
         * SimpleDateFormat with the default locale on every call instead of sharing one instance.
         */
        fun formatDate(date: Long): String {
            return createFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(Date(date))
        }

        fun createFormat(pattern: String): SimpleDateFormat {
            return SimpleDateFormat(pattern, Locale.getDefault())
        }

        /**
         * The Date is passed to String.format as its only argument. dateDesc uses this for any day
         * that is not today, tomorrow or yesterday.
         */
        fun formatDateString(date: Date): String {
            return String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), date)
        }
    }
    var binding:QjViewLifeDetailWeatherLayoutBinding
    var dataBean: QjLifeDetailWeatherHolderBean? = null
    var changeListener: TitleChangeListener? = null
    /**
     * The same instance is handed to the adapter in init, so it is cleared and refilled in place
     * and never reassigned.
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * Each entry's date in milliseconds, kept parallel to fragmentList; its size is the tab count.
     */
    private val lifeTabList: MutableList<Long> = mutableListOf()
    private val xtVp2FragmentAdapter: QjVP2FragmentAdapter

    init {
        binding = QjViewLifeDetailWeatherLayoutBinding.bind(itemView)
        // The holder must be created from a view whose context is a FragmentActivity, otherwise
        // this cast throws during construction.
        xtVp2FragmentAdapter = QjVP2FragmentAdapter(
            itemView.context as FragmentActivity, fragmentList
        )
        binding.lifeViewPager.adapter = xtVp2FragmentAdapter
    }

    fun setLifeTitleChangeListener(changeListener: TitleChangeListener?){
        this.changeListener = changeListener
    }

    /**
     * A null bean leaves the previous pages and tabs untouched. Only a non-empty itemDatas list
     * rebuilds the indicator and notifies the adapter.
     */
    override fun bindData(data: QjLifeDetailWeatherHolderBean?, payloads: List<Any>) {
        super.bindData(data, payloads)

        dataBean = data
        if (dataBean != null) {
            fragmentList.clear()
            lifeTabList.clear()
            val itemDatas = dataBean!!.itemDatas
            if (!itemDatas.isNullOrEmpty() && itemDatas.size > 0) {
                itemDatas.forEach {
                    lifeTabList.add(it.date)
                    fragmentList.add(QjLifeIndexDetailFragment.newInstance(it))
                }
                // The navigator is rebuilt before the adapter is notified, and each bind resets to
                // page 0. For example, three entries give three tabs and three fragments, with the
                // first one shown.
                initMagicIndicator()
                xtVp2FragmentAdapter.notifyDataSetChanged()
                binding.lifeViewPager.setCurrentItem(0)
            }

        }
    }

    /**
     * The size check skips out-of-range positions, and a null entry at a valid index is skipped as
     * well. For example, with two entries, index 2 reports nothing.
     */
    private fun changePageSelected(index:Int){
        if(dataBean != null){
            val itemDatas = dataBean!!.itemDatas
            if(!itemDatas.isNullOrEmpty() && itemDatas.size > index){
                val dataBean = itemDatas[index]
                dataBean?.let {
                    changeListener?.onTitleChanged(it.name)
                }

            }
        }
    }

    /**
     * The label is chosen in order: today, then tomorrow, then yesterday, otherwise
     * formatDateString. Any exception during the checks or the formatting gives an empty label.
     */
    private fun dateDesc(longTime: Long): String {
        var itemName: String
        try {
            if (DateUtils.isToday(longTime)) {
                itemName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else if (DateUtils4.isSameDay(longTime, Date().time + 1000 * 60 * 60 * 24)) {
                itemName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else if (DateUtils4.isSameDay(DateFormatter.yesterday().getTime(), longTime)) {
                itemName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                val date = Date(longTime)
                itemName = formatDateString(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            itemName = ""
        }
        return itemName
    }

    /**
     * Each call creates a new CommonNavigator whose count comes from lifeTabList. It also attaches
     * the helper and registers a pager callback that forwards page events to the indicator.
     */
    private fun initMagicIndicator() {
        val mHelper = NavigatorHelper()
        val mCommonNavigator = CommonNavigator(mContext)
        mCommonNavigator.setAdapter(object : IndicatorAdapter() {
            override fun getCount(): Int {
                return lifeTabList.size
            }

            override fun createIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                // The underline is 24dp long with 3dp rounded corners, drawn in the orange used
                // for selected text.
                indicator.lineWidth = DensityUtils3.ScreenUtils.dpToPx(mContext, 24f).toFloat()
                indicator.roundRadius = DensityUtils3.ScreenUtils.dpToPx(mContext, 3f).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.qj_color_orange))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(mContext)
                val customContainer = LayoutInflater.from(mContext).inflate(R.layout.qj_item_life_index_tab_title, null)
                // Every tab gets a fixed width of 125dp with wrap-content height, so the strip's
                // total width grows with the number of entries.
                simplePagerTitleView.setContentView(customContainer, FrameLayout.LayoutParams(DensityUtils3.ScreenUtils.dpToPx(mContext, 125f), FrameLayout.LayoutParams.WRAP_CONTENT))
                val titleText = simplePagerTitleView.findViewById<TextView>(R.id.title)!!
                val dateName = simplePagerTitleView.findViewById<TextView>(R.id.date_name)!!
                val line = simplePagerTitleView.findViewById<View>(R.id.line)!!

                lifeTabList?.let {
                    titleText.text = dateDesc(lifeTabList[index])
                    dateName.text = formatDate(lifeTabList[index])
                    // The divider is hidden only on the last tab. For example, with three tabs,
                    // index 2 hides its line while indexes 0 and 1 keep theirs.
                    if (index == lifeTabList.size - 1) {
                        line.visibility = View.GONE
                    } else {
                        line.visibility = View.VISIBLE
                    }
                }

                // Selection styling comes from this listener, which calls setTextSelect on both
                // text views of this tab.
                simplePagerTitleView.onPagerTitleChangeListener =
                    TitleStateListener(this@QjLifeDetailWeatherHolder, titleText!!, dateName!!)

                // A click only moves the pager. The indicator and the title listener are then
                // updated through the onPageSelected callback registered below.
                simplePagerTitleView.setOnClickListener {
                    Tracker.onClick(it)
                    if (binding.lifeViewPager != null)
                        binding.lifeViewPager.setCurrentItem(index)
                }

                return simplePagerTitleView
            }
        })
        binding.lifeIndicatorDetail.navigator = mCommonNavigator
        mHelper.attach(binding.lifeIndicatorDetail)

        // The indicator is driven by hand here: selection, scroll offset and scroll state are all
        // forwarded to it, so the underline tracks swipes as well as clicks.
        binding.lifeViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 当页面被选中时通知 MagicIndicator
                binding.lifeIndicatorDetail.onPageSelected(position)
                changePageSelected(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // 当页面滚动时通知 MagicIndicator
                binding.lifeIndicatorDetail.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // 处理页面滚动状态变化
                binding.lifeIndicatorDetail.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Public so that TitleStateListener can call it. A selected tab gets orange bold text; a
     * deselected one gets the default typeface in black. It uses mContext, which comes from
     * CommItemHolder.
     */
    fun setTextSelect(titleText:TextView, select:Boolean){
        if(select){
            titleText.isSelected = true
            titleText.setTextColor(mContext.resources.getColor(R.color.qj_color_orange))
            titleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }else{
            titleText.isSelected = false
            titleText.setTypeface(Typeface.DEFAULT)
            titleText.setTextColor(mContext.resources.getColor(R.color.qj_color_black))
        }
    }
}
