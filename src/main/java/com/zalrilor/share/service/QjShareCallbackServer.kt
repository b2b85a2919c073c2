package com.zalrilor.share.service

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.facade.template.IProvider

/** What the share module asks of the app: the task a share completes, and the weather icon a share card shows. */
interface QjShareCallbackServer : IProvider {
    fun startShare(activity: ComponentActivity)

    fun getWeatherDrawable(context: Context, skycon: String?, isNight: Boolean): Drawable?
}
