package com.dravato.weather.business.voice.delegate

/** The key the day voice service keeps an area's audio under (area code + day key), and its log tag. */
internal fun getLogTag(): String = "QjVoicePlayDay"

internal fun getDayKey(): String = "_day"

internal fun getStorageKey(): String = "voice_play_day_audio"
