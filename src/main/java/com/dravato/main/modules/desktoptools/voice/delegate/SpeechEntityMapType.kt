/*
 * Gson type token for reading a saved map of keys to speech audio entries.
 */
package com.dravato.main.modules.desktoptools.voice.delegate

import com.google.gson.reflect.TypeToken
import com.dravato.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity

class SpeechEntityMapType : TypeToken<LinkedHashMap<String, QjSpeechAudioEntity>>()
