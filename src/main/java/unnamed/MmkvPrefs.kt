/*
 * Exposes an MMKV store through the SharedPreferences interface, opening it by ID on every call,
 * with string get and put helpers on the companion.
 */
package unnamed

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

class MmkvPrefs {

    companion object {
        /**
         * Returns the companion itself, so instance.getString3 and getString3 reach the same code.
         */
        val instance: Companion
            get() = this

        val prefFileName =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun getPrefs(): SharedPreferences {
            val mmkv = MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            return mmkv
        }

        fun getEditor(): SharedPreferences.Editor {
            return getPrefs().edit()
        }

        @JvmStatic
        fun putString3(key: String?, value: String?) {
            getEditor().putString(key, value)
        }

        @JvmStatic
        fun getString3(key: String?): String? {
            var ret: String? = ""
            try {
                // Appending "" turns a null key into the text "null"; on any exception the error
                // is logged and the empty default is returned.
                ret = getPrefs().getString(key + "", "")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return ret
        }
    }
}
