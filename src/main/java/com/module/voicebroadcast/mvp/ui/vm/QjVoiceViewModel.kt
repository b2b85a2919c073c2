/*
 * Runs the voice broadcast screen: it plays and stops audio through a voice play service found by
 * ARouter, loads a news list over Retrofit, and exposes screen events as LiveData flags. isPlay
 * holds the play state; startPlayVoice flips it and calls play or stop, and the listener
 * registered in init sets it back to false when the service reports a stop. playVoice does nothing
 * unless areaCode has been set. The event flags are set to true for the UI, and the UI resets each
 * one through its matching Complete method.
 */
package com.module.voicebroadcast.mvp.ui.vm

import android.app.Activity
import android.app.Application
import android.media.MediaPlayer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.helper.QjStatisticHelper
import com.module.voicebroadcast.bean.QjInfoItemBean
import com.service.voiceplay.QjVoicePlayService
import kotlinx.coroutines.launch
import unnamed.BroadcastApi
import unnamed.GlobalConfig
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.UpgradeSettings
import unnamed.VoicePlayListener

class QjVoiceViewModel(innerApplication: Application) : AndroidViewModel(innerApplication) {

    var pageFinish = MutableLiveData<Boolean>()

    /**
     * 播放、暂停
     */
    val isPlay = MutableLiveData<Boolean>()

    /**
     * 当前语音播报内容
     */
    val voicePlayContent = MutableLiveData<String>()

    //定时语音
    var isVoiceTimePlayChecked: Boolean = UpgradeSettings.instance.getIsUpdateForced()

    //定时语音提示弹窗
    var showTimingTipsDialog = MutableLiveData<Boolean>()

    //跳转去设置定时
    var toSettingPage = MutableLiveData<Boolean>()

    //显示视频引导弹窗
    var showVideoGuideWindow = MutableLiveData<Boolean>()

    //返回点击状态
    private var isBackClick = false

    // 语音播报服务
    private val voicePlayServer: QjVoicePlayService? by lazy {
        // navigation can return null, and every use goes through ?., so a missing service turns
        // play, stop and listener calls into no-ops.
        ARouter.getInstance().navigation(QjVoicePlayService::class.java)
    }

    private val adService: OsAdConfigService? by lazy {
        ARouter.getInstance().navigation(OsAdConfigService::class.java)
    }

    private val adLibService: OsAdLibService? by lazy {
        ARouter.getInstance().navigation(OsAdLibService::class.java)
    }

    // 区域编码
    var areaCode: String? = null

    /**
     * 资讯列表数据加载
     */
    var newsList = MutableLiveData<List<QjInfoItemBean>>()

    private fun playVoice() {
        // If areaCode is null, neither the statistic nor playback happens, yet startPlayVoice has
        // already set isPlay to true.
        areaCode?.let { code ->
            QjStatisticHelper.voicePageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            voicePlayServer?.let {
                it.play(code)
            }
        }
    }

    fun setPageBackStatus(isClick: Boolean = true) {
        // Called with no argument, it marks that back was pressed, which stops onHomeClick from
        // stopping playback.
        isBackClick = isClick
    }

    fun stopVoice(isNeedStatistic: Boolean = true) {
        if (isNeedStatistic) {
            QjStatisticHelper.voicePageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        voicePlayServer?.let {
            it.stop()
        }
    }

    fun isVideoAdOpen(): Boolean {
        // If adService is missing, the status becomes -1, so the ad counts as closed; only a
        // status of exactly 0 counts as open.
        return (adService?.getAdStatus(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: -1) == 0
    }

    fun onHomeClick() {
        // Stops playback without logging a statistic, but only if no back press has been recorded.
        if (!isBackClick) stopVoice(false)
    }

    fun pageFinish() {
        pageFinish.value = true
    }

    fun pageFinishComplete() {
        pageFinish.value = false
    }

    /**
     * 预加载视频广告
     */
    fun preloadVideoAd(activity: Activity) {
        // Preloads only when the ad status check passes, so a closed or missing ad config skips
        // the request.
        if (isVideoAdOpen()) {
            val osAdRequestParams: OsAdRequestParams = OsAdRequestParams()
            osAdRequestParams.setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            adLibService?.preloadAd(osAdRequestParams)
        }
    }

    init {
        // Runs in the constructor, so the lazy service lookup happens when the ViewModel is
        // created. The callbacks assign LiveData value, which is allowed only on the main thread.
        voicePlayServer?.setVoicePlayListener(object : VoicePlayListener {
            override fun onBackMusicStop(backMusicMediaPlayer: MediaPlayer?, areaCode: String?) {
                isPlay.value = false
            }

            override fun onVoiceStop(
                mediaPlayer: MediaPlayer?,
                areaCode: String?,
                isCompletion: Boolean
            ) {
                isPlay.value = false
                // Only a natural completion opens the guide window; a stop requested through
                // stopVoice does not.
                if (isCompletion) {
                    showVideoGuideWindow.value = true
                }
            }
        })
    }

    fun refreshCurrentSpeechContent() {
        voicePlayServer?.let {
            // voicePlayContent is set from the service's getAreaCode result.
            voicePlayContent.value = it.getAreaCode()
        }
    }

    fun requestNews() {
        // When the flag is off, no request is made and newsList keeps its previous value.
        if (!GlobalConfig.isOpenHEnabled()) return
        viewModelScope.launch {
            try {
                // A null Retrofit instance ends the coroutine quietly, with no error and no
                // update.
                val retrofit = RetrofitHolder.instance.getRetrofit() ?: return@launch
                val mApi = retrofit.create(BroadcastApi::class.java)
                val qjBaseResponse = mApi.getInfoList(
                    "",
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    7, 1, 4,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2
                )
                // viewModelScope runs on the main dispatcher, so setting value here is allowed. A
                // failed response, or any exception that is caught and printed, leaves newsList
                // unchanged.
                if (qjBaseResponse.isSuccess) {
                    val data = qjBaseResponse.data
                    newsList.value = data
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun startPlayVoice() {
        // If the state is null (never played), it becomes true and playback starts. If it is true,
        // it becomes false and stopVoice runs with its statistic. If it is false, it becomes true
        // and playback starts.
        val status = isPlay.value
        if (status == null) {
            isPlay.value = true
            playVoice()
        } else {
            isPlay.value = !status
            if (status) {
                stopVoice()
            } else {
                playVoice()
            }
        }
    }

    fun turnToSettingPage() {
        // The UI opens the settings page when this is true, then calls turnToSettingPageComplete
        // to reset it.
        toSettingPage.value = true
    }

    fun turnToSettingPageComplete() {
        toSettingPage.value = false
    }
}
