package com.dravato.main.modules.desktoptools.voice.delegate

/** The widget voice service's log tag. */
internal val logTag: String = "QjVoicePlayWidget"

/** Widget entries are kept under the area code as the played entity carries it. */
internal val areaSuffix: String = ""

/** The store key of the widget's audio entities. */
internal val storageKey: String = "voice_play_widget_audio"
