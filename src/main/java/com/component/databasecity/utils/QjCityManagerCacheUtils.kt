/*
 * Keeps two boolean flags about default city choice in an MMKV store opened by ID and read through
 * the SharedPreferences interface that MMKV implements. Every getter and saver opens the store
 * again through getSharedPreferences, so nothing is held between calls. Reads return false when a
 * flag has never been written.
 */
package com.component.databasecity.utils

import android.content.SharedPreferences

import com.tencent.mmkv.MMKV

import unnamed.StringDecoder

/**
 * description 城市管理app变量缓存
 */
class QjCityManagerCacheUtils {
    companion object {
        @JvmField
        val FILE_NAME = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private fun getEditor(): SharedPreferences.Editor {
            // The !! throws NullPointerException if the store lookup gives null.
            val editor = getSharedPreferences()!!.edit()
            return editor
        }

        private fun getSharedPreferences(): SharedPreferences? {
            // The 0 is passed to MMKV as the mode, and the store comes back typed as
            // SharedPreferences.
            val sharedPreferences = MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            return sharedPreferences
        }

        //**************************** get ************************************************************

        /**获取默认关注城市的缓存标记*/
        fun getDefaultAttentionCityFlag(): Boolean {
            val sp = getSharedPreferences()!!
            // The false default covers a first run, before any save.
            return sp.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        }

        /**获取用户手动选定为默认的城市的缓存值*/
        @JvmStatic
        val userManualSetDefaultCityFlag: Boolean
            get() {
                // The store is looked up again on each property read, not cached.
                val sp = getSharedPreferences()!!
                return sp.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            }

        //**************************** save ************************************************************

        /**保存默认关注城市的缓存标记*/
        @JvmStatic
        fun saveDefaultAttentionCityFlag(flag: Boolean) {
            getEditor()
                    .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), flag)
        }

        /**保存用户手动选定为默认的城市的缓存值*/
        @JvmStatic
        fun saveUserManualSetDefaultCityFlag(flag: Boolean) {
            // Each saver takes a fresh editor from getEditor instead of sharing one.
            getEditor()
                    .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), flag)
        }
    }
}
