/*
 * Binds a home-screen list row that previews upcoming hourly entries in a horizontal RecyclerView,
 * alongside a voice button, a focus banner and a "more" button that may require a rewarded video
 * first. bindData drives everything: it collapses the row when data is absent; otherwise it
 * rebuilds the adapter, fills it through initData, wires the click listeners, then sets up the
 * button and the banner. The isUnmock flag is the shared state. setButton seeds it from
 * AdCountdownManager.shouldShowAd(), and a QjHour24VideoFinishEvent sets it to true, so later taps
 * open the detail page directly instead of loading an ad. The holder registers with EventBus when
 * it is constructed, and onAdClose posts that event to every registered holder.
 */
package com.dravato.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.R
import com.dravato.main.app.QjMainApp
import com.dravato.weather.databinding.QjItemHome24hourNewBinding
import com.dravato.weather.main.adapter.QJJHome24HourAdapter
import com.dravato.weather.main.bean.QjHourBean
import com.dravato.weather.main.bean.QjHours72Bean
import com.dravato.weather.main.bean.item.QjHours72ItemBean
import com.dravato.weather.main.event.QjHour24VideoFinishEvent
import com.dravato.weather.main.event.QjShow24HourEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdCountdownManager
import unnamed.AdEventListener
import unnamed.AppContextHolder
import unnamed.ClickGuard
import unnamed.CodecUtils
import unnamed.ImageLoader
import unnamed.NavigationHelper
import unnamed.StringDecoder
import unnamed.WeatherVideoListener

/**
 * [功能描述]24小时View
 */
class QjHomeHours24ItemHolder(
    itemBinding: QjItemHome24hourNewBinding,
    fragment: Fragment,
    callback: WeatherVideoListener
) : CommItemHolder<QjHours72ItemBean>(
    itemBinding.root,
    fragment
) {

    private val itemBinding: QjItemHome24hourNewBinding

    /**
     * Replaced on every bind by initRecyclerView; initData pushes data into it only when it is
     * non-null.
     */
    private var adapter: QJJHome24HourAdapter? = null

    /**
     * True makes the more button navigate straight to the detail page; false makes it load a
     * rewarded video first. It is written by setButton, onVideoFinish and setUnmock.
     */
    private var isUnmock = false

    /**
     * Receives voice-button taps; a tap is only forwarded when this is non-null.
     */
    private val mFragmentCallback: WeatherVideoListener?

    fun isUnmock(): Boolean {
        return isUnmock
    }

    fun setUnmock(unmock: Boolean) {
        isUnmock = unmock
    }

    init {
        // Registering here lets onVideoFinish receive QjHour24VideoFinishEvent posted by any
        // holder, this one included.
        EventBus.getDefault().register(this)
        this.itemBinding = itemBinding
        this.mFragmentCallback = callback
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // Each bind builds a fresh adapter tied to the holder's lifecycle, which is why bindData
        // must call initData only after this method.
        adapter = QJJHome24HourAdapter(lifecycle)
        val context = this.mContext
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(RecyclerView.HORIZONTAL)
        itemBinding.tv24hoursRecyclerview.setAdapter(adapter)
        itemBinding.tv24hoursRecyclerview.setLayoutManager(layoutManager)
    }

    /**
     * 初始化data数据
     */
    private fun initData(itemBean: QjHours72ItemBean) {
        // Any exception here is printed and swallowed, leaving the adapter without the new list.
        // For example, an empty hour list makes the later subList(1, 0) call throw.
        try {
            val mDataList = ArrayList<QjHourBean>()

            //查找匹配时间的位置,默认是开始位置
            var startTimeIndex = 0
            // Takes the first entry whose time equals a decoded string; if none matches, the start
            // stays at 0.
            for (i in 0..<itemBean.hour24Data.size) {
                val hoursEntity = itemBean.hour24Data.get(i)
                val entityTime = hoursEntity.time
                if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == entityTime) {
                    startTimeIndex = i
                    break
                }
            }
            //越界处理
            if (startTimeIndex >= itemBean.hour24Data.size || startTimeIndex < 0) {
                startTimeIndex = 0
            }

            //这里取匹配位置之后的5条数据，不取匹配位置的数据，也需要进行越界处理
            var itemList: List<QjHours72Bean.HoursEntity>
            // The matched entry itself is skipped and at most five entries after it are taken.
            // With 24 entries and a match at 3, 9 ≤ 24 gives subList(4, 9), which is indices 4 to
            // 8. With a match at 20, 26 > 24 gives subList(21, 24), which is only three entries.
            if ((startTimeIndex + 6) > itemBean.hour24Data.size) {
                itemList =
                    itemBean.hour24Data.subList(startTimeIndex + 1, itemBean.hour24Data.size)
            } else {
                itemList = itemBean.hour24Data.subList(startTimeIndex + 1, startTimeIndex + 6)
            }
            //转换为列表数据
            for (entity in itemList) {
                // Each HoursEntity is wrapped in a QjHourBean because the adapter takes QjHourBean
                // items.
                val beanData = QjHourBean()
                beanData.setHoursEntity(entity)
                mDataList.add(beanData)
            }
            if (adapter != null) {
                adapter!!.setData(mDataList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun bindData(bean: QjHours72ItemBean?, payloads: MutableList<Any?>?) {
        super.bindData(bean, payloads)
        // A null bean or a null hour list collapses the row and returns early, before the
        // statistic, the adapter setup and the listeners.
        if (bean == null || bean.hour24Data == null) {
            setViewVisible(itemBinding.root24hour, false)
            itemBinding.root24hour.setVisibility(View.GONE)
            return
        }

        //统计24小时数据展示
        QjStatisticHelper.hour24Show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // setViewVisible resizes the layout params and setVisibility toggles drawing; both are
        // applied so the row takes space only when shown.
        setViewVisible(itemBinding.root24hour, true)
        itemBinding.root24hour.setVisibility(View.VISIBLE)

        //初始化RecyclerView
        initRecyclerView()

        //初始化data数据
        initData(bean)


        //点击语音
        itemBinding.tv24hourVoiceRlyt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                // Returns early when isFastClick reports a repeated tap, so neither the callback
                // nor the statistic fires twice.
                if (ClickGuard.helper.isFastClick()) {
                    return
                }
                if (mFragmentCallback != null) {
                    // Sends the current latitude from AppContextHolder together with a decoded
                    // string.
                    mFragmentCallback.onTabChanged(
                        AppContextHolder.Companion.getInstance().currentLatitude,
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }
                //统计24小时点击
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        })


        //点击分项详情查看

        itemBinding.rlytFocusView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                if (ClickGuard.helper.isFastClick()) {
                    return
                }
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        })
        // Runs on every bind, re-reading the ad state and overwriting isUnmock. The focus banner
        // is then shown or hidden from the same bean.
        setButton()
        setFocus(bean)
    }

    /**
     * 设置广告按钮
     */
    private fun setButton() {
        //设置默认按钮
        isUnmock = AdCountdownManager.shouldShowAd()
        // Makes the button's icon and text match the state just read.
        setButtonView(isUnmock)

        itemBinding.tv24hourMoreRlyt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                if (ClickGuard.helper.isFastClick()) {
                    //防止快速点击
                    return
                }
                // The click reads the field at tap time rather than at bind time, so an
                // onVideoFinish that arrives after binding takes effect on the next tap.
                if (isUnmock) {
                    QjStatisticHelper.hour24Click(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    gotoDetail24Hour()
                } else {
                    QjStatisticHelper.hour24Click(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    // In the locked state, navigation happens only through the ad listener's
                    // onAdClose or onAdError callbacks.
                    toLoadAd()
                }
            }
        })
    }


    @Subscriber(mode = ThreadMode.MAIN)
    fun onVideoFinish(event: QjHour24VideoFinishEvent) {
        isUnmock = true
        setButtonView(true)
    }

    /**
     * 拉激励视频
     */
    private fun toLoadAd() {
        AdCountdownManager.getInstance()
            .loadRewardVideo(mFragment.getActivity(), object : AdEventListener {
                override fun onAdClose(model: OsAdCommModel<*>) {
                    // Closing the video opens the detail page and unlocks the button. The posted
                    // event then sets isUnmock to true in every registered holder, this one
                    // included.
                    gotoDetail24Hour()
                    setButtonView(true)
                    EventBus.getDefault().post(QjHour24VideoFinishEvent())
                }

                override fun onAdError(model: OsAdCommModel<*>, msg: Int, desc: String) {
                    // On failure the user still reaches the detail page, and QjShow24HourEvent is
                    // posted 1000 ms later through QjMainApp.postDelayed.
                    gotoDetail24Hour()
                    QjMainApp.postDelayed(Runnable {
                        EventBus.getDefault().post(QjShow24HourEvent())
                    }, 1000)
                }

                override fun onAdSuccess(model: OsAdCommModel<*>) {
                }

                override fun onAdClicked(model: OsAdCommModel<*>) {
                }

                override fun onAdExposed(model: OsAdCommModel<*>) {
                }
            })
    }


    /**
     * 跳转到24小时详情页面
     */
    private fun gotoDetail24Hour() {
        // Opens the detail page with the current latitude and longitude from AppContextHolder and
        // the timestamp from CodecUtils.getCurrentTimestamp().
        NavigationHelper.openEverydayDetail(
            context,
            AppContextHolder.Companion.getInstance().currentLatitude,
            AppContextHolder.Companion.getInstance().currentLongitude,
            CodecUtils.getCurrentTimestamp()
        )
    }

    /**
     * 设置按钮UI
     */
    private fun setButtonView(isUnmock: Boolean) {
        // The flag picks both the icon resource and the decoded label text.
        if (isUnmock) {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.qj_ads_icon_dark)
            itemBinding.tv24hoursMore.setText(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.qj_not_tip_dark)
            itemBinding.tv24hoursMore.setText(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * 设置Focus数据
     */
    private fun setFocus(bean: QjHours72ItemBean?) {
        val focus: String? = bean?.hourFocus?.focus
        // The banner is shown only when the focus text is non-empty; a null bean or hourFocus
        // yields null, which hides it.
        if (!TextUtils.isEmpty(focus)) {
            ImageLoader.loadImage(
                mContext, itemBinding.ivFocusIcon,
                bean?.hourFocus?.icon
            )
            itemBinding.tvFocusContent.setText(bean?.hourFocus?.focus)
            itemBinding.rlytFocusView.setVisibility(View.VISIBLE)
        } else {
            itemBinding.rlytFocusView.setVisibility(View.GONE)
        }
    }

    fun setViewVisible(viewGroup: ViewGroup, visible: Boolean): ViewGroup.LayoutParams {
        val layoutParams = viewGroup.getLayoutParams()
        // The cast requires the view's layout params to be RecyclerView.LayoutParams, meaning the
        // view is a direct RecyclerView child; any other params type throws ClassCastException.
        val mLayoutParams: ViewGroup.MarginLayoutParams = layoutParams as RecyclerView.LayoutParams
        mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (visible) {
            mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // Zero height removes the item's space in the list. Margins are also zeroed below, so
            // a hidden row leaves no gap.
            mLayoutParams.height = 0
        }

        mLayoutParams.setMargins(0, 0, 0, 0)
        viewGroup.setLayoutParams(mLayoutParams)
        return mLayoutParams
    }
}
