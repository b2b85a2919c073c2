/*
 * Loads the video feed and turns it into an ordered list of feed items published through
 * responseData. requestData makes the Retrofit call and passes it through
 * RxSchedulers.ioMainTransformer. On success parseData builds the list inside a coroutine launched
 * on viewModelScope. A failed request posts null, so observers can tell a failure apart from a
 * feed that arrived.
 */
package com.module.video.vm

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.module.video.core.bean.QjNewsItemBean
import com.module.video.core.bean.QjVideoAgItemBean
import com.module.video.core.bean.QjVideoWeatherItemBean
import com.service.video.bean.QjVideoData
import unnamed.AppConfig
import unnamed.CoroutineLauncher
import unnamed.RetrofitHolder
import unnamed.RxSchedulers
import unnamed.ScopeProvider
import unnamed.StringDecoder
import unnamed.VideoApi

class QjVideoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Null after a failed request; otherwise the built list, which always holds at least the first
     * ad, the agriculture item and the second ad.
     */
    var responseData = MutableLiveData<List<CommItemBean>>()

    fun requestData(activity: Activity?) {
        // Without an activity no request is made and responseData keeps its old value.
        if (activity == null) return
        RetrofitHolder.getInstance().getRetrofit().create(VideoApi::class.java).getVideoData()
            .compose(RxSchedulers.ioMainTransformer())
            .subscribe({ response -> parseData(activity, response?.data) }, { responseData.value = null })
    }

    /**
     * Traced order: with both config flags on and weather present, the list is the extra ad item,
     * third ad, weather, first ad, agriculture, second ad, news (seven items). With both flags off
     * and no weather, it is only the first ad, agriculture and second ad. A null data still adds
     * the agriculture item, just with its data unset.
     */
    private fun parseData(activity: Activity, data: QjVideoData?) {
        CoroutineLauncher.launch(
            scope = viewModelScope,
            context = ScopeProvider.uiScope,
            block = {
                val result = ArrayList<CommItemBean>()

                val firstAd = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_FIRST)
                val twoAd = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_SECOND)
                val threeAd = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_THIRD)

                val weatherItemBean = QjVideoWeatherItemBean()
                data?.weatherVideo?.let { item -> weatherItemBean.data = item }

                val agVideoItem = QjVideoAgItemBean()
                data?.agriculture?.let { item -> agVideoItem.data = item }

                if (AppConfig.isOpen3dmEnabled()) {
                    result.add(QjVideoViewModelAdItem())
                    result.add(threeAd)
                }

                if (data?.weatherVideo != null) {
                    // Unlike the agriculture item, the weather item is left out entirely when
                    // weatherVideo is null.
                    result.add(weatherItemBean)
                }

                result.add(firstAd)
                result.add(agVideoItem)
                result.add(twoAd)
                if (AppConfig.isOpenVEnabled()) {
                    // The news item goes last, after the second ad.
                    result.add(QjNewsItemBean())
                }

                CoroutineLauncher.withContext(ScopeProvider.defaultDispatcher) {
                    //更新UI
                    responseData.value = result
                }
            })
    }
}
