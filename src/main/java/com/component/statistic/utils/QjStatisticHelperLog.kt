/*
 * Routes logging to android.util.Log behind one global switch: every public v/d/i/w/e call does
 * nothing unless setDebug(true) has set mIsDebug. The one-argument forms supply a tag decoded by
 * StringDecoder and forward to the two-argument forms, where the switch is checked. Enabled calls
 * go through segmentLog, which splits long text into pieces of at most 3072 characters. log then
 * maps each level constant to the matching Log method.
 */
package com.component.statistic.utils

import android.util.Log
import unnamed.StringDecoder

class QjStatisticHelperLog {
    companion object {
        @JvmField
        val TAG =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Starts false, so nothing is printed until setDebug(true) runs or this public field is
         * set directly.
         */
        var mIsDebug = false

        private fun log(tag: String?, msg: String?, type: Int) {
            when (msg) {
                null -> return
                else -> when (type) {
                    // Log.DEBUG and any unlisted level fall through to Log.d.
                    Log.VERBOSE -> Log.v(tag, msg)
                    Log.INFO -> Log.i(tag, msg)
                    Log.WARN -> Log.w(tag, msg)
                    Log.ERROR -> Log.e(tag, msg)
                    else -> Log.d(tag, msg)
                }
            }
        }

        // 日志过长时按 3072 字符分段输出
        private fun segmentLog(tag: String?, msg: String?, type: Int) {
            // Both tag and message must be non-empty, otherwise the call prints nothing.
            if (tag.isNullOrEmpty() || msg.isNullOrEmpty()) {
                return
            }
            var mMsg: String = msg
            // Each pass logs the first 3072 characters and strips that text from the message. For
            // example, a 7000-character message whose first chunk does not recur prints as 3072,
            // then 3072, then the remaining 856 after the loop.
            while (mMsg.length > 3072) {
                val log = mMsg.substring(0, 3072)
                mMsg = mMsg.replace(log, "")
                log(tag, log, type)
            }
            // The remainder is at most 3072 characters and is printed even when it is exactly
            // 3072.
            log(tag, mMsg, type)
        }

        /**
         * 打印Debug级别日志
         */
        @JvmStatic
        fun d(msg: String?) {
            // The mIsDebug check happens in the two-argument overload, not here.
            d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
        }

        /**
         * 打印Error级别日志
         */
        @JvmStatic
        fun e(msg: String?) {
            e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
        }

        /**
         * 打印Info级别日志
         */
        @JvmStatic
        fun i(msg: String?) {
            i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
        }

        /**
         * 设置日志模式
         * @param isDebug Boolean       Boolean.true，日志控制输出；Boolean.false，关闭所有控制台日志输出
         */
        @JvmStatic
        fun setDebug(isDebug: Boolean) {
            mIsDebug = isDebug
        }

        /**
         * 打印Verbose级别日志
         */
        @JvmStatic
        fun v(msg: String?) {
            v(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
        }

        /**
         * 打印Warn级别日志
         */
        @JvmStatic
        fun w(msg: String?) {
            w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
        }

        /**
         * 打印Debug级别日志
         */
        @JvmStatic
        fun d(tag: String?, msg: String?) {
            if (mIsDebug) {
                segmentLog(tag, msg, Log.DEBUG)
            }
        }

        /**
         * 打印Error级别日志
         */
        @JvmStatic
        fun e(tag: String?, msg: String?) {
            if (mIsDebug) {
                segmentLog(tag, msg, Log.ERROR)
            }
        }

        /**
         * 打印Info级别日志
         */
        @JvmStatic
        fun i(tag: String?, msg: String?) {
            if (mIsDebug) {
                segmentLog(tag, msg, Log.INFO)
            }
        }

        /**
         * 打印Verbose级别日志
         */
        @JvmStatic
        fun v(tag: String?, msg: String?) {
            if (mIsDebug) {
                segmentLog(tag, msg, Log.VERBOSE)
            }
        }

        /**
         * 打印Warn级别日志
         */
        @JvmStatic
        fun w(tag: String?, msg: String?) {
            if (mIsDebug) {
                segmentLog(tag, msg, Log.WARN)
            }
        }
    }
}
