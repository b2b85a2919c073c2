/*
 * Holds the single event type constant, ADVERT_TYPE, decoded once by StringDecoder.decode.
 */
package com.component.statistic.constant

import unnamed.StringDecoder

interface QjEventType {
    companion object{
        @JvmField
        val ADVERT_TYPE = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())
    }
}
