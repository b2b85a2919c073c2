/*
 * Gson type token carrying the nullable Day3Compare type for generic deserialization.
 */
package com.dravato.weather.main.bean

import com.comm.common_res.entity.Day3Compare
import com.google.gson.reflect.TypeToken

class Day3CompareTypeToken : TypeToken<Day3Compare?>()
