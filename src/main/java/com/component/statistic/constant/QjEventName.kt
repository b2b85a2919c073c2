/*
 * Defines display names for the statistics events as companion constants, covering the same ad,
 * grant, monitor and page events as QjEventCode except AFTER_PRIVACY.
 */
package com.component.statistic.constant

import unnamed.StringDecoder

interface QjEventName {
    companion object {
        /**
         * Like the codes, each name is decoded by StringDecoder.decode during companion
         * initialization and read from Java as a static field.
         */
        @JvmField
        val AD_REQUEST = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())
        @JvmField
        val AD_REQUEST_RESULT = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())
        @JvmField
        val AD_SHOW = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())
        @JvmField
        val AD_CLICK = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())
        @JvmField
        val APP_GRANT = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())
        @JvmField
        val MONITOR_START = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())
        @JvmField
        val MONITOR_END = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())
        @JvmField
        val PAGE_START = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())
        @JvmField
        val PAGE_END = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())
    }
}
