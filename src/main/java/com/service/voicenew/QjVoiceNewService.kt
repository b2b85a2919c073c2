package com.service.voicenew

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/** The voice broadcast module: its page, its tab fragment and its text-to-speech service. */
interface QjVoiceNewService : IProvider {
    fun startVoiceActivity(context: Context, jumpType: Int)

    fun isVoiceEnabled(): Boolean

    fun openVoiceService(context: Context)

    fun closeVoiceService()

    fun getVoiceFragmentClass(context: Context): Class<Fragment>
}
