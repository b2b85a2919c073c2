package com.service.voicenew

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/** The new voice module as a router service: its page, its fragment and the speech engine. */
interface QjVoiceNewService : IProvider {
    fun startVoiceActivity(context: Context, jumpType: Int)

    fun isVoiceEnabled(): Boolean

    fun openVoiceService(context: Context)

    fun closeVoiceService()

    fun getVoiceFragmentClass(context: Context): Class<Fragment>

    /** The name some callers use for [isVoiceEnabled]. */
    fun isReady(): Boolean = isVoiceEnabled()

    /** The name some callers use for [startVoiceActivity]. */
    fun startJump(context: Context, type: Int) = startVoiceActivity(context, type)
}
