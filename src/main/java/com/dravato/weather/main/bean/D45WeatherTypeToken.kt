/*
 * Gson type token so that a nullable list of nullable D45WeatherX values can be deserialized.
 */
package com.dravato.weather.main.bean

import com.comm.common_res.entity.D45WeatherX
import com.google.gson.reflect.TypeToken

class D45WeatherTypeToken : TypeToken<List<D45WeatherX?>?>()
