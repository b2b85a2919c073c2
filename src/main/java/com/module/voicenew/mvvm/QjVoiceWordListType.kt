package com.module.voicenew.mvvm

import com.google.gson.reflect.TypeToken
import com.module.voicenew.bean.QjVoiceWordEntity

/** The type the voice words parse to: a list of word entities. */
class QjVoiceWordListType : TypeToken<List<QjVoiceWordEntity>>()
