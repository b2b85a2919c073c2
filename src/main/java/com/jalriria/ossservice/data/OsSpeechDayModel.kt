package com.jalriria.ossservice.data

/** The day's spoken forecast of one area. */
class OsSpeechDayModel(@JvmField var areaCode: String?)
