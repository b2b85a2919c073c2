package com.service.voiceplay

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The voice-broadcast detail page's player as the app shell reaches it. */
interface QjVoicePlayDetailService : IProvider {
    /** The app went to the background (true) or came back (false). */
    fun setBackground(isBackground: Boolean)

    fun openDetailPage(context: Context, areaCode: String, speechContent: String)
}
