/*
 * Declares a routable playback service holding a single listener, with getAreaCode reporting the
 * current area code.
 */
package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.VoicePlayListener

/**
 * 语音播放服务
 *
 */
interface QjVoicePlayService : IProvider{

    /**
     * 获取当前区域码
     *
     */
    fun getAreaCode():String

    /**
     * 设置语音播放监听器
     *
     */
    fun setVoicePlayListener(voicePlayListener: VoicePlayListener)

    /**
     * fromOtherProcess defaults to false.
     */
    fun play(areaCode:String,fromOtherProcess:Boolean=false)

    fun stop()

}
