/*
 * Event reporting a changed location city by area code and name.
 */
package com.comm.common_res.entity.event

class TsLocationCityChangeEvent(val areaCode : String, val cityName: String)
