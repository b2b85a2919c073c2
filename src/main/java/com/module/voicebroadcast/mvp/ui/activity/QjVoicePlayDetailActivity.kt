/*
 * Runs the voice weather broadcast detail screen. It inflates a data-bound layout, attaches
 * QjVoiceViewModel, and reacts to the view model's LiveData by swapping the play icon, filling the
 * news list, opening settings, showing a video guide popup or closing the page. The weather icon
 * and background animations come from the page view of a weather service looked up through
 * ARouter, and the BgAnimationHelper singleton is reset, paused, resumed and released as the
 * activity moves through its lifecycle. Playback, speech content, news and the video ad preload
 * start once in onCreate; each onResume logs the page and loads a new bottom ad.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.weatheranim.bean.UpdateBgEntity
import com.module.voicebroadcast.R
import com.module.voicebroadcast.databinding.QjActivityVoicePlayDetailBinding
import com.module.voicebroadcast.mvp.ui.adapter.NewsListAdapter
import com.module.voicebroadcast.mvp.ui.vm.QjVoiceViewModel
import com.module.voicebroadcast.widget.QjVideoGuidePopup
import com.service.weather.service.QjWeatherServerDelegate
import unnamed.ActivityNavigator
import unnamed.AdListener2
import unnamed.BgAnimationHelper
import unnamed.ClickDebounce
import unnamed.DensityUtils3
import unnamed.InfoItemClickDispatcher
import unnamed.SkyconManager
import unnamed.StatusBarUtil
import unnamed.StringDecoder

class QjVoicePlayDetailActivity : BaseBusinessActivity() {

    /**
     * The viewModels delegate scopes the view model to this activity, so it outlives configuration
     * changes and is the same instance handed to the data binding.
     */
    private val viewModel by viewModels<QjVoiceViewModel>()

    /**
     * Assigned in onCreate before anything else runs; the observers and ad callbacks read it
     * later, so they depend on onCreate having finished.
     */
    private lateinit var binding: QjActivityVoicePlayDetailBinding

    /**
     * Read from the launch intent in onCreate and copied into the view model; it stays null when
     * the extra is missing.
     */
    private var areaCode: String? = null

    private val mSkyconManager by lazy {
        SkyconManager(this)
    }

    /**
     * Null when ARouter finds no implementation; both animation setups then skip their
     * weather-driven steps.
     */
    private val weatherServer: QjWeatherServerDelegate? by lazy {
        ARouter.getInstance().navigation(QjWeatherServerDelegate::class.java)
    }

    private val newsAdapter by lazy {
        NewsListAdapter(InfoItemClickDispatcher { infoBean ->
            //快速点击，不处理
            if (ClickDebounce.helper.isRapid) {
                return@InfoItemClickDispatcher
            }
            viewModel.setPageBackStatus()
            val bundle = Bundle()
            // The bundle carries the clicked item's url plus three boolean flags for the route
            // opened below.
            bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), infoBean.url)
            bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            ActivityNavigator.navigate(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
            QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        })
    }

    /**
     * The first callback starts the video ad request; the second only records a click statistic.
     */
    private val videoGuidePopup by lazy {
        QjVideoGuidePopup(this, object : QjVideoGuidePopup.Callback {
            override fun invoke() {
                requestVideoAd()
            }
        }, object :
            QjVideoGuidePopup.Callback2 {
            override fun invoke() {
                QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        })
    }


    /**
     * 初始化图标动画
     */
    private fun initIconAnimation(binding: QjActivityVoicePlayDetailBinding) {
        //动画容器
        binding.skyconFlyt.removeAllViews()
        //动画
        binding.skyconFlyt.addView(mSkyconManager.view)
        // The skycon view is already attached at this point, so without a weather service it stays
        // in place but never animates.
        if (weatherServer == null) {
            return
        }
        // Also returns when the service has no current weather page view.
        val weatherPageView = weatherServer!!.getWeatherPageView() ?: return
        // Night mode is forced on here, while startAnimation still receives the page's own isNight
        // value.
        mSkyconManager.setNight(true)
        mSkyconManager.setSpeed(24f)
        mSkyconManager.startAnimation(weatherPageView.skycon, weatherPageView.isNight)

    }


    //背景动画
    private fun initBgAnimation(binding: QjActivityVoicePlayDetailBinding) {
        // The helper is one shared instance, so reset clears earlier state before this page
        // creates its view.
        val manager = BgAnimationHelper.instance
        //重置
        manager.reset()
        // createView may return null; nothing is added then, but updateBg below still runs.
        val view: View? = manager.createView(this)
        if (view != null) {
            binding.weatherContainer.addView(view)
        }
        //不播放动画
        manager.setAnimationEnabled(false)
        // Null when the service or its page view is missing; the background then keeps whatever
        // createView produced.
        val weatherPageView = weatherServer?.getWeatherPageView()

        if (weatherPageView != null) {
            //背景更新实体
            val entity = UpdateBgEntity()
            entity.isCache = false
            entity.animStatus = 2
            // The area code is copied only when present; otherwise the entity keeps its own
            // default.
            areaCode?.let {
                entity.areaCode = it
            }
            // A null skycon becomes an empty string, so the entity never holds null here.
            entity.skycon = weatherPageView.skycon ?: ""
            entity.isNight = weatherPageView.isNight
            //背景更新
            manager.updateBg(entity)
        }

        //黑色遮罩位置调整
        binding.layoutPlayTop.post {
            // Runs in post so the views have been measured; the mask fills what is left below
            // them. For example, a 2000 px screen minus a 600 px top block minus a 150 px scroll
            // view top gives 1250 px.
            val topHeight = binding.layoutPlayTop.height
            val scrollViewTop = binding.scrollView.top
            val layoutParams = binding.layoutBlackPosition.layoutParams
                    as ConstraintLayout.LayoutParams
            layoutParams.height = DensityUtils3.getScreenHeight(this) - topHeight - scrollViewTop
            binding.layoutBlackPosition.layoutParams = layoutParams
        }
    }

    private fun initObserver(binding: QjActivityVoicePlayDetailBinding) {
        // Acts only on true; the exit is logged and flagged before finish(), and
        // pageFinishComplete() follows.
        viewModel.pageFinish.observe(this, Observer {
            if (it) {
                QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                viewModel.setPageBackStatus()
                finish()
                viewModel.pageFinishComplete()
            }
        })
        // Shows the pause icon while playing and the play icon while stopped.
        viewModel.isPlay.observe(this, Observer {
            if (it) {
                binding.imagePlay.setImageResource(R.mipmap.qj_ic_play_detail_pause)
            } else {
                binding.imagePlay.setImageResource(R.mipmap.qj_ic_play_detail_play)
            }
        })
        viewModel.toSettingPage.observe(this, Observer {
            if (it) {
                viewModel.setPageBackStatus()
                QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                startActivity(Intent(this, QjVoiceSettingActivity::class.java))
                viewModel.turnToSettingPageComplete()
            }
        })
        // Whether the popup shows depends on isVideoAdOpen() at the moment the flag turns true;
        // the flag is not reset here.
        viewModel.showVideoGuideWindow.observe(this, Observer {
            if (it) {
                videoGuidePopup.setShowPopupWindow(viewModel.isVideoAdOpen())
            }
        })
        viewModel.newsList.observe(this, Observer {
            // An empty list leaves the news block as it was; this code never hides layoutNews
            // again.
            if (it.isNotEmpty()) {
                binding.layoutNews.visibility = View.VISIBLE
                newsAdapter.setData(it)
            }
        })
    }

    private fun initRecyclerView(binding: QjActivityVoicePlayDetailBinding) {
        binding.layoutRecyclerviewNews.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.layoutRecyclerviewNews.adapter = newsAdapter
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the observers and ad callbacks below touch its views.
        binding = QjActivityVoicePlayDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar(binding)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initRecyclerView(binding)
        initObserver(binding)
        initIconAnimation(binding)
        initBgAnimation(binding)
        areaCode = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Handed to the view model before the playback and news calls that follow.
        viewModel.areaCode = areaCode
        viewModel.startPlayVoice()
        viewModel.refreshCurrentSpeechContent()
        viewModel.requestNews()
        viewModel.preloadVideoAd(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with reset() in initBgAnimation and with pause()/resume() in the lifecycle
        // callbacks.
        BgAnimationHelper.instance.release()
    }

    private fun initStatusBar(binding: QjActivityVoicePlayDetailBinding) {
        // The status bar is made translucent, so the back icon is pushed down by its height to
        // stay clear of it.
        StatusBarUtil.setTranslucentStatusBar(this)
        val layoutParams = binding.iconBack.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.iconBack.layoutParams = layoutParams
    }


    override fun onPause() {
        super.onPause()
        // Called on every pause, not only when the home key is pressed.
        viewModel.onHomeClick()
        // Closes the page timing that onResume opens, passing the last recorded page id.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.instance.lastPageId)
        BgAnimationHelper.instance.pause()
        videoGuidePopup.onPause()
    }

    /**
     * Null when ARouter finds no ad service; both ad requests then do nothing.
     */
    private val adService: OsAdLibService? by lazy {
        ARouter.getInstance().navigation(OsAdLibService::class.java)
    }

    /**
     * 广告
     */
    private fun requestBottomAd() {
        // Runs on every onResume, so coming back to the page requests a new bottom ad.
        val osAdRequestParams = OsAdRequestParams()
            .setActivity(this)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        adService?.loadAd(osAdRequestParams, object :
            AdListener2 {
            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {

            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {

            }

            override fun onAdClicked(model: OsAdCommModel<*>?) {

            }

            // Closing the ad empties its container.
            override fun onAdClose(model: OsAdCommModel<*>?) {
                binding.layoutAdContainer.removeAllViews()
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (model != null) {
                    val adView = model.adView
                    // The container is cleared first, so repeated loads leave only the newest ad
                    // view.
                    binding.layoutAdContainer.removeAllViews()
                    binding.layoutAdContainer.addView(adView)
                }
            }

        })
    }

    /**
     * 视频广告
     */
    internal fun requestVideoAd() {
        // Started from the guide popup's first callback.
        val osAdRequestParams = OsAdRequestParams()
            .setActivity(this)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        adService?.loadAd(osAdRequestParams, object :
            AdListener2 {
            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {

            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {

            }

            override fun onAdClicked(model: OsAdCommModel<*>?) {

            }

            override fun onAdClose(model: OsAdCommModel<*>?) {

            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {

            }

            // The page closes once the video ad plays to the end; the other callbacks do nothing.
            override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
                super.onAdVideoComplete(model)
                finish()
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // The page id is set before the start event; onPause later reads lastPageId.
        QjPageId.instance.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Passing false clears the back status each time the page is shown, while the exit paths
        // call it with no argument.
        viewModel.setPageBackStatus(false)
        BgAnimationHelper.instance.resume()
        requestBottomAd()
    }

    /**
     * super runs first, so the activity is already finishing when the status is set.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.setPageBackStatus()
    }

    /**
     * 开始播报
     */
    fun startPlayVoice() {
        // Lets code holding this activity restart playback through the same view model call that
        // onCreate makes.
        viewModel.startPlayVoice()
    }
}
