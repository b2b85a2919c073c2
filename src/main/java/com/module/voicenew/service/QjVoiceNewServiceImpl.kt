/*
 * Implements the voice service that ARouter registers under the /voicenew/server path, so callers
 * reach it through the QjVoiceNewService interface. Opening and closing the service start and
 * release TextToSpeechHolder. The enabled check defers to VoicePlayUtils. Navigation launches
 * QjVoiceActivity with the jump type as a string extra.
 */
package com.module.voicenew.service

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.voicenew.activity.QjVoiceActivity
import com.module.voicenew.fragment.QjVoiceFragment
import com.service.voicenew.QjVoiceNewService

import unnamed.StringDecoder
import unnamed.TextToSpeechHolder
import unnamed.VoicePlayUtils

/**
 * 语音服务实现类
 */
@Route(path = "/voicenew/server")
class QjVoiceNewServiceImpl : QjVoiceNewService {

    /*
     * 路由内部跳转
     */
    override fun startVoiceActivity(context: Context, jumpType: Int) {
        val intent = Intent(context, QjVoiceActivity::class.java)
        val bundle = Bundle()
        // The jump type is stored as a String rather than an Int, so the receiving activity has to
        // read it with getString under the same decoded key.
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "" + jumpType)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /*
     * 检查语音功能是否开启
     */
    override fun isVoiceEnabled(): Boolean {
        return VoicePlayUtils.isVoiceEnabled()
    }

    override fun openVoiceService(context: Context) {
        TextToSpeechHolder.initTts(context)
    }

    override fun closeVoiceService() {
        TextToSpeechHolder.releaseTts()
    }

    override fun init(context: Context) {}

    @Suppress("UNCHECKED_CAST")
    override fun getVoiceFragmentClass(context: Context): Class<Fragment> {
        return QjVoiceFragment::class.java as Class<Fragment>
    }
}
