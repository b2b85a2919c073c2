/*
 * Builds a card that shows a left description, a high and low temperature range, and entry points
 * that open the days page through FortyFiveDaysService. At construction it picks an ad position,
 * preferring video over interstitial when the ad config reports status 0, and sets the card's
 * badge from that choice. When the user taps a tile, goToDetail either requests an ad dialog first
 * or opens the page at once. The ad path is allowed only when isNextTime agrees with the date that
 * saveSuccessTime stores after an ad shows. The isRequestAd flag blocks overlapping requests while
 * one is loading. The view registers with EventBus so that HomeDay45AdClickEvent posts can switch
 * the badge later.
 */
package com.module.fortyfivedays.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bytedance.applog.tracker.Tracker
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.callback.IDataCallback
import com.comm.ads.lib.callback.OsAdRequestCallback
import com.comm.ads.lib.widget.OsAdDialog
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatAction
import com.component.statistic.helper.QjStatisticHelper
import com.module.fortyfivedays.R
import com.module.fortyfivedays.databinding.QjItemFortyfiveDaysBinding
import com.service.fortyfive.FortyFiveDaysService

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import unnamed.AdDialog3
import unnamed.ClickDebounce
import unnamed.DateFormatter
import unnamed.DateUtils2
import unnamed.DateUtils3
import unnamed.GlobalConfig
import unnamed.PreferenceStore2
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TemperatureItem

class QjFortyFiveDaysItemView : ConstraintLayout {


    //视频广告位ID
    private val videoAdPosition: String
    //插屏广告位ID
    private val interactionAdPosition: String
    /**
     * Supplies the left description, the high and low temperatures, and the position value that
     * initStyle uses to pick colours.
     */
    private val topWeatherBean: TemperatureItem
    /**
     * Passed on to openDaysPage and used as the prefix of the ad dialog tag.
     */
    private val source: String


    /**
     * The class-body initializers, such as bindingView = null, run before this body, so the
     * binding that initData inflates is not overwritten.
     */
    constructor(
        context: Context,
        topWeatherBean: TemperatureItem,
        videoAdPosition: String,
        interactionAdPosition: String,
        source: String
    ) : super(context) {

        this.topWeatherBean = topWeatherBean
        this.videoAdPosition = videoAdPosition
        this.interactionAdPosition = interactionAdPosition
        this.source = source
        // Must come after the field assignments, because initData reads the ad positions and
        // topWeatherBean.
        initData(context)
        EventBus.getDefault().register(this)
    }


    /**
     * The lookup is lazy, so the service is fetched on the first goToDetail call rather than at
     * construction; goToDetail handles a null result.
     */
    private val adLibServiceDelegate = lazy {
        ServiceLocator.getInstance().getService(
            OsAdLibService::class.java
        )
    }

    private val adLibService by adLibServiceDelegate

    /**
     * Set to true while an ad request is loading, and cleared by onSuccess or onError; while it is
     * true, goToDetail and the detail tap return early.
     */
    private var isRequestAd = false
    private var bindingView: QjItemFortyfiveDaysBinding? = null


    /**
     * Invoked by turnToNextPage each time the page-opening step runs.
     */
    private var mClickListener: (() -> Unit)? = null
    fun setOnDetailClickListener(mListener: () -> Unit) {
        mClickListener = mListener
    }

    /**
     * 初始化
     * @param context 上下文
     */
    private fun initData(context: Context) {
        // Passing true attaches the inflated layout directly under this ConstraintLayout.
        bindingView = QjItemFortyfiveDaysBinding.inflate(LayoutInflater.from(context), this, true)
        val mAdConfigService: OsAdConfigService? =
            ServiceLocator.getInstance().getService(OsAdConfigService::class.java)
        // A missing config service gives -1; only status 0 counts as showable.
        val videoResultCode = mAdConfigService?.getAdStatus(videoAdPosition) ?: -1
        val videoCanAdShow = videoResultCode == 0

        val interactionResultCode = mAdConfigService?.getAdStatus(interactionAdPosition) ?: -1
        val interactionCanAdShow = interactionResultCode == 0
        // For example, video 0 and interstitial 0 gives the video position; video 1 and
        // interstitial 0 gives the interstitial position; both non-zero gives an empty position,
        // which turns the ad path off.
        val advertPosition =
            if (videoCanAdShow) {
                videoAdPosition
            } else if (interactionCanAdShow) {
                interactionAdPosition
            } else {
                ""
            }
        // Declared as var because the detail tap recomputes it; an ad shown after construction
        // changes what isNextTime returns.
        var adCanShow = !TextUtils.isEmpty(advertPosition) && isNextTime()
        // The badge shows its no-ad look whenever an ad cannot show right now.
        updateDay45Ad(!adCanShow)
        // The left and right tiles go straight to goToDetail without the fast-click check used on
        // layoutItemDetail.
        bindingView?.vLeft?.setOnClickListener {
            Tracker.onClick(it)
            goToDetail(context, advertPosition)
            QjStatisticHelper.day15Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

        }

        bindingView?.vRight?.setOnClickListener {
            Tracker.onClick(it)
            goToDetail(context, advertPosition)
            QjStatisticHelper.day15Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

        }
        bindingView?.layoutItemDetail?.setOnClickListener {
            Tracker.onClick(it)
            // Ignores taps that come too close together, so one gesture cannot start the flow
            // twice.
            if (!ClickDebounce.helper.isFastClick()) {
                adCanShow = !TextUtils.isEmpty(advertPosition) && isNextTime()
                if (adCanShow) {
                    QjStatisticHelper.clickEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } else {
                    QjStatisticHelper.clickEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                // Stops here while a request is loading; goToDetail repeats the same guard for the
                // tiles.
                if (isRequestAd) {
                    return@setOnClickListener
                }
                goToDetail(context, advertPosition)

            }


        }

        bindingView?.layoutItemSignVoice?.setOnClickListener {
            Tracker.onClick(it)
            QjStatisticHelper.clickEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Asks the home screen, over EventBus, to switch to the voice tab.
            EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.VOICE_TAB, 81))
        }
        //左侧文案描述
        if (topWeatherBean?.getLeftDesc() ?: 0 > 0) {
            bindingView?.textLeftContent?.setText(
                topWeatherBean?.getLeftDesc().toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )

        } else {
            bindingView?.textLeftContent?.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        //右侧外侧温度范围
        bindingView?.textRightContent?.setText(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + topWeatherBean.getHighTemp() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + topWeatherBean.getLowTemp()
        )

        // Styling runs after the texts are set, and only when the binding exists.
        bindingView?.let {
            initStyle(context, it, topWeatherBean)
        }
    }

    /**
     * 样式
     */
    private fun initStyle(
        context: Context,
        parentView: QjItemFortyfiveDaysBinding,
        topWeatherBean: TemperatureItem
    ) {
        // Only position 1 changes colours and the detail background; any other value keeps the
        // defaults from the layout.
        if (topWeatherBean.getPosition() == 1) {
            parentView?.textLeftTitle?.setTextColor(ContextCompat.getColor(context, R.color.white))
            parentView?.textRightTitle?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            parentView?.textLeftContent?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_171723
                )
            )
            parentView?.textRightContent?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_171723
                )
            )
            parentView?.layoutItemDetail?.setBackgroundResource(R.drawable.qj_fortyfivedays_bg)
            parentView?.textSignContent?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_8271f6
                )
            )
            parentView?.viewDivider?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ffffff
                )
            )
        }
    }


    /**
     * Every path that gets past the in-flight guard ends in turnToNextPage: at once when no ad
     * applies or the service is missing, on error, or when a shown ad is closed.
     */
    private fun goToDetail(context: Context, advertPosition: String) {
        if (isRequestAd) {
            return
        }
        if (!TextUtils.isEmpty(advertPosition) && isNextTime()) {
            val requestParams = OsAdRequestParams()
            // The view must be built with an Activity context, or this cast throws
            // ClassCastException.
            requestParams.setActivity(context as Activity)
            requestParams.setAdPosition(advertPosition)
            // Set before the request starts, so repeated taps during loading are ignored.
            isRequestAd = true
            if (adLibService == null) {
                turnToNextPage()
            } else {
                adLibService?.requestAd(
                    requestParams,
                    object : OsAdRequestCallback, IDataCallback<OsAdDialog> {


                        /**
                         * 加载成功回调
                         */
                        override fun onSuccess(data: OsAdDialog) {
                            // Cleared as soon as the dialog arrives, before it is shown.
                            isRequestAd = false
                            data.setInteractionCallBack(object :
                                OsAdDialog.InteractionCallBack {
                                override fun onShow() {
                                    // Today's date is recorded only when the ad really appears,
                                    // which is what isNextTime later checks.
                                    saveSuccessTime()
                                    QjStatAction.toolAdvertStatSuccess(advertPosition)
                                }

                                override fun onDismiss() {
                                }

                                override fun onPlayCompleted() {
                                }

                                override fun onClick() {
                                    QjStatAction.toolAdvertStatClick(advertPosition)
                                }

                                // The days page opens only after the user closes the ad.
                                override fun onClose() {
                                    if (interactionDialogXt != null) {
                                        interactionDialogXt?.dismiss()
                                        interactionDialogXt = null
                                    }
                                    turnToNextPage()
                                }
                            })
                            // The tag is the source followed by an ad marker, for example source
                            // "home" gives "home【广告】".
                            val tag = StringBuilder()
                                .append(source)
                                .append("【广告】")
                                .toString()
                            data.show(context, tag)

                        }

                        // A failed ad still opens the page, so the user's tap leads somewhere.
                        override fun onError(code: Int, message: String?) {
                            isRequestAd = false
                            turnToNextPage()
                        }

                    })
            }
        } else {
            turnToNextPage()
        }
    }


    private var interactionDialogXt: AdDialog3? = null


    /**
     * 检测当天第一次是否执行
     */
    fun isNextTime(): Boolean {
        // With no stored date the answer is true. Otherwise DateUtils3.shouldRefresh compares the
        // current time with the start of the stored day, using a value from GlobalConfig.
        val upLong = PreferenceStore2.getInstance().getString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ""
        )
        if (TextUtils.isEmpty(upLong)) {
            return true
        }
        val next = DateUtils3.shouldRefresh(
            System.currentTimeMillis(),
            DateUtils2.startOfDayMillis(DateUtils2.parseDate(upLong)).toLong(),
            GlobalConfig.getRiddValue()
        )
        return next
    }


    /**
     * Reports whether the stored date string is today, as judged by DateFormatter.
     */
    private fun isTodayPlay(): Boolean {
        val upLong = PreferenceStore2.getInstance().getString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ""
        )
        return DateFormatter.instance.isToday(upLong)
    }


    /**
     * Stores today's date string from DateFormatter under a decoded preference key.
     */
    private fun saveSuccessTime() {
        PreferenceStore2.getInstance().putString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            DateFormatter.instance.getTodayDate()
        )
    }


    private fun turnToNextPage() {
        // When FortyFiveDaysService is absent, no page opens, but the listener below still fires.
        ServiceLocator.getInstance().getService(FortyFiveDaysService::class.java)?.openDaysPage(context, source)
        mClickListener?.invoke()

    }


    /**
     * When adClose is true the badge gets the plain detail icon; otherwise it gets the video-ad
     * icon, each with its own decoded label.
     */
    private fun updateDay45Ad(adClose: Boolean) {
        if (adClose) {
            bindingView?.iconSignVideoAd?.setImageResource(R.mipmap.qj_ic_home_detail_one)
            bindingView?.textSignContent?.setText(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            bindingView?.iconSignVideoAd?.setImageResource(R.mipmap.qj_ic_home_detail_voide_ad)
            bindingView?.textSignContent?.setText(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    //事件
    @Subscriber
    fun onAdCloseListener(event: HomeDay45AdClickEvent) {
        // Lets other components switch the badge after construction, without rechecking the ad
        // config or isNextTime.
        updateDay45Ad(event.isAdClose)

    }
}
