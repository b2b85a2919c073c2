/*
 * Lets Gson keep the full generic type LinkedHashMap<String, QjSpeechAudioEntity>, which is
 * otherwise lost to erasure when deserializing.
 */
package com.dravato.weather.business.voice.delegate

import com.google.gson.reflect.TypeToken
import com.dravato.weather.main.bean.QjSpeechAudioEntity

class AudioMapTypeToken: TypeToken<LinkedHashMap<String, QjSpeechAudioEntity>>() {
}
