/*
 * Static entry points that forward analytics events to QjStatisticApi, and log most of them
 * through QjStatisticHelperLog before sending. Nullable bean or map arguments act as guards: when
 * they are null, the call is dropped without logging or sending anything. The shared Gson instance
 * is used only to build log text and never shapes what is passed to the API. The only state the
 * methods share is that Gson instance and the constant strings.
 */
package com.component.statistic.base

import com.component.statistic.api.QjStatisticApi
import com.component.statistic.bean.QjEventBean
import com.component.statistic.utils.QjStatisticHelperLog
import com.google.gson.Gson
import unnamed.StringDecoder

class QjStatistic {
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * One Gson instance is reused by every logging call, so no serializer is created per
         * event.
         */
        private val gson: Gson = Gson()

        @JvmStatic
        fun onViewPageStart(pageId: String) {
            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pageId)
            QjStatisticApi.onViewPageStart(pageId)
        }

        @JvmStatic
        fun onViewPageEnd(pageId: String, sourcePageId: String?) {
            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pageId +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sourcePageId)
            QjStatisticApi.onViewPageEnd(pageId, sourcePageId)
        }

        @JvmStatic
        fun onShow(eventBean: QjEventBean?) {
            // Inside apply, eventCode and getEvents() resolve on the bean. The events are fetched
            // once for the log and again for the API call.
            eventBean?.apply {
                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventCode +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(getEvents()))
                QjStatisticApi.onShow(eventCode, getEvents())
            }
        }

        @JvmStatic
        fun onClick(eventBean: QjEventBean?) {
            // Unlike onShow, the log serializes the whole bean rather than only its events.
            eventBean?.let {
                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.eventCode +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(it))
                QjStatisticApi.onClick(it.eventCode, it.getEvents())
            }
        }

        @JvmStatic
        fun onSlide(eventBean: QjEventBean?) {
            // The log line holds only the serialized events and omits eventCode, though the code
            // is still sent.
            eventBean?.let {
                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(it.getEvents()))
                QjStatisticApi.onSlide(it.eventCode, it.getEvents())
            }
        }

        @JvmStatic
        fun onCustom(eventCode:String,customMap: HashMap<String, Any>?) {
            // eventCode must be non-null, but a null map drops the whole event.
            customMap?.let {
                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventCode +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(it))
                QjStatisticApi.onCustom(eventCode, it)
            }
        }

        @JvmStatic
        fun onLoginEvent(userId: String?) {
            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userId)
            // A null userId is forwarded as-is.
            QjStatisticApi.onLogin(userId)
        }

        @JvmStatic
        fun onLogoutEvent() {
            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            QjStatisticApi.onLogout()
        }

        @JvmStatic
        fun afterPrivacy() {
            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The timestamp is stored as a decimal string of epoch milliseconds, not as a Long.
            val map = hashMapOf<String,Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to "${System.currentTimeMillis()}")
            QjStatisticApi.onAfterPrivacy(map)
        }

        /**
         * No log line is written here. Both permission and isGrand are passed as strings, together
         * with a string timestamp, in a three-entry map.
         */
        @JvmStatic
        fun grand(permission: String, isGrand: String) {
            val map = hashMapOf<String,Any>(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to permission,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to isGrand,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to "${System.currentTimeMillis()}"
            )
            QjStatisticApi.onGrand(map)
        }


        @JvmStatic
        fun onAdEvent(eventCode:String?,customMap: Map<Any, Any>?) {
            customMap?.let {
                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventCode +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(it))
                QjStatisticApi.onDataEvent(eventCode, it)
            }
        }


    }

    /**
     * Serves only as a holder for string constants. Its companion decodes them on first access.
     */
    interface XNPermission {
        companion object {
            @JvmField
            val STORAGE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val PHONE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val LOCATION: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
