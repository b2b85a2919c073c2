/*
 * Groups two optional reminder entries, rain and temperature, and prints each through its own
 * toString between decoded labels.
 */
package com.comm.common_res.entity

import unnamed.StringDecoder

data class WeatherReminderInfo(var rain : WeatherReminderBean? = null,
                               var temperature : WeatherReminderBean? = null
) {

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rain + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + temperature + ")"
    }

}
