/*
 * Wraps one shared MMKV instance with static typed read and write helpers. getStore opens the
 * store lazily with keyFirst as its id and mode 0, then caches it in mmkv, so every helper works
 * on the same instance. When a key is missing, readBoolean returns false, readInt returns 0 and
 * readString returns an empty string, while readLong uses the fallback the caller passes. The key
 * fields are filled from StringDecoder when the companion object initializes.
 */
package unnamed

import com.tencent.mmkv.MMKV

class MmkvStore {
    companion object {
        @JvmStatic
        fun writeBoolean(key: String, value: Boolean) {
            getStore().putBoolean(key, value)
        }

        @JvmStatic
        fun readBoolean(key: String?): Boolean? {
            return getStore().getBoolean(key, false)
        }

        @JvmStatic
        fun writeInt(key: String, value: Int) {
            getStore().putInt(key, value)
        }

        @JvmStatic
        fun readInt(key: String?): Int {
            return getStore().getInt(key, 0)
        }

        // Also used as the MMKV store id
        val keyFirst: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val keySecond: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val keyThird: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val keyFourth: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val keyFifth: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val keySixth: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val keySeventh: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val keyEighth: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val keyNinth: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val keyTenth: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun readLong(key: String?, def: Long) = getStore().getLong(key, def)

        @JvmStatic
        fun writeLong(key: String, value: Long) {
            getStore().putLong(key, value)
        }

        /**
         * Stays null until the first getStore call, so other code should reach the store through
         * getStore and not through this field.
         */
        var mmkv: MMKV? = null

        fun getStore(): MMKV {
            if (mmkv == null) {
                mmkv = MMKV.mmkvWithID(keyFirst, 0)
            }
            return mmkv!!
        }

        @JvmStatic
        fun readString(key: String?): String? {
            return getStore().getString(key, "")
        }

        @JvmStatic
        fun writeString(key: String, value: String?) {
            getStore().putString(key, value)
        }
    }

}
