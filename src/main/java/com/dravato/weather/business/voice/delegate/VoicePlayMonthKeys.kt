package com.dravato.weather.business.voice.delegate

/** The key the month voice service keeps an area's audio under (area code + suffix), and its log tag. */
internal val logTag: String = "QjVoicePlayMonth"

internal val areaSuffix: String = "_month"

internal val storageKey: String = "voice_play_month_audio"
