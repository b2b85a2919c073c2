package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.StringDecoder
import unnamed.VoicePlayListener

/**
 * Declares a routable service keyed by area code: listener and voice entity bind per area,
 * playMonth starts, stop halts and isPlaying asks per area. The text methods return decoded
 * constants unless an implementation overrides them.
 */
interface QjVoicePlayMonthService : IProvider {

    fun playMonth(areaCode:String,fromOtherProcess:Boolean=false)

    fun setListener(areaCode: String, voicePlayListener: VoicePlayListener)

    fun bindVoiceEntity(areaCode: String, voiceEntity: String)

    fun stop()

    fun isPlaying(areaCode:String):Boolean

    fun firstText():String{
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun secondText():String{
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun thirdText():String{
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
