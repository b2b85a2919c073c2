/*
 * Forwards voice calls for an area code to a QjVoicePlayMonthService found through ServiceLocator,
 * shared via one instance; each method does nothing, or returns false, when no service is found.
 */
package unnamed

import com.dravato.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayMonthService

class VoicePlayManager3
{
	// lazy caches the first lookup, so a null result is never retried.
	private val serviceLazy = lazy {
		ServiceLocator.getDefault().getService(QjVoicePlayMonthService::class.java)
	}

	val service: QjVoicePlayMonthService?
		get() = serviceLazy.value

	fun isVoiceReady(areaCode: String): Boolean
	{
		return service?.isPlaying(areaCode) ?: false
	}

	fun enqueueVoice(areaCode: String, voiceEntity: QjSpeechAudioEntity)
	{
		service?.bindVoiceEntity(areaCode, GsonHelper.instance.toJson(voiceEntity))
	}

	fun cancel(areaCode: String)
	{
		service?.playMonth(areaCode)
	}

	fun downloadVoice(areaCode: String, listener: VoicePlayListener)
	{
		service?.setListener(areaCode, listener)
	}

	fun release()
	{
		service?.stop()
	}

	private object Holder
	{
		val instance = VoicePlayManager3()
	}

	companion object
	{
		@JvmField
		var instance = Holder.instance
	}
}
