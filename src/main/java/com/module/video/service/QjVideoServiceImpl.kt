/*
 * Implements the video service registered at the route "/video/service". It opens the video screen
 * with a bundle holding the publish date, id and autoplay flag. It hands out a weather video view,
 * reusing one from videoViews under the given hash string when present, and returns the video
 * fragment class.
 */
package com.module.video.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.video.activity.QjVideoActivity
import com.module.video.fragment.QjVideoFragment
import com.module.video.widget.QjVideoView
import com.service.video.QjVideoService
import com.service.video.bean.QjVideoWeatherBean
import java.util.HashMap
import unnamed.StringDecoder

@Route(path = "/video/service")
class QjVideoServiceImpl : QjVideoService {

    override fun init(context: Context?) {}

    @JvmField
    val videoViews = HashMap<String, QjVideoView>()

    override fun startVideoActivity(context: Context, publishDate: String?, id: String?, autoPlay: Boolean) {
        try {
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), publishDate)
            bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), id)
            bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), autoPlay)
            val intent = Intent(context, QjVideoActivity::class.java)
            intent.putExtras(bundle)
            // The caller's context may not be an Activity, and starting an activity from a
            // non-Activity context without this flag throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any launch failure, such as no matching activity, is only logged, so the caller
            // never sees an exception.
            e.printStackTrace()
        }

    }

    override fun getVideoView(context: Context, hashCode: String, videoWeatherBean: QjVideoWeatherBean): ViewGroup {
        val weatherVideoView = videoViews[hashCode]
        val videoView = if (weatherVideoView != null) {
            weatherVideoView.bindWeather(videoWeatherBean)
            weatherVideoView
        } else {
            // On a miss a fresh view is built from the bean; this method does not store it in
            // videoViews.
            QjVideoView(context, null, videoWeatherBean)
        }
        return videoView
    }

    override fun getFragmentClass(context: Context): Class<Fragment> {
        return QjVideoFragment::class.java as Class<Fragment>
    }
}
