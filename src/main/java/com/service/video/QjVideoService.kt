/*
 * Declares the weather video module's router service. Callers open the player page, build the home
 * card's video view keyed by a hash-code string, and get the tab fragment's class. createVideoView
 * and openVideoPage forward unchanged to getVideoView and startVideoActivity.
 */
package com.service.video

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.video.bean.QjVideoWeatherBean

/** The weather video module: its player page, the home card's video view and its tab fragment. */
interface QjVideoService : IProvider {
    fun startVideoActivity(context: Context, publishDate: String?, id: String?, autoPlay: Boolean)

    fun getVideoView(context: Context, hashCode: String, videoWeatherBean: QjVideoWeatherBean): ViewGroup

    fun createVideoView(context: Context, hashCode: String, videoWeatherBean: QjVideoWeatherBean): ViewGroup =
        getVideoView(context, hashCode, videoWeatherBean)

    fun openVideoPage(context: Context, publishDate: String?, id: String?, autoPlay: Boolean) =
        startVideoActivity(context, publishDate, id, autoPlay)

    fun getFragmentClass(context: Context): Class<Fragment>
}
