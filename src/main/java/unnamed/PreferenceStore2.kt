/*
 * Wraps MMKV in multi-process mode, used as SharedPreferences, behind one lazily made instance.
 * The companion's init(Context) must run first, because it keeps the context and starts MMKV, and
 * the first getInstance needs both to open the store. Getters fall back to the default and putters
 * do nothing while prefs is unset. The many static and member accessors all return that same
 * instance.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

/**
 * The app's main key-value store (MMKV, multi-process). The first open moves over what an older
 * version kept in SharedPreferences of the same name.
 */
class PreferenceStore2 {

    private var prefs: SharedPreferences? = null

    /** The store itself, for callers that reach the preferences through their manager. */
    fun get(): PreferenceStore2 = this

    @get:JvmName("storeValue")
    val store: PreferenceStore2 get() = this

    @JvmName("self")
    fun getInstance(): PreferenceStore2 = this

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean =
        prefs?.getBoolean(key, defaultValue) ?: defaultValue

    fun putBoolean(key: String?, value: Boolean) {
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    fun getLong(key: String?, defaultValue: Long): Long = prefs?.getLong(key, defaultValue) ?: defaultValue

    fun putLong(key: String?, value: Long) {
        prefs?.edit()?.putLong(key, value)?.apply()
    }

    fun getInt(key: String?, defaultValue: Int): Int = prefs?.getInt(key, defaultValue) ?: defaultValue

    fun putInt(key: String?, value: Int) {
        prefs?.edit()?.putInt(key, value)?.apply()
    }

    /**
     * A stored null also gives defaultValue, through the elvis fallback.
     */
    fun getString(key: String?, defaultValue: String?): String? =
        prefs?.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String?, value: String?) {
        prefs?.edit()?.putString(key, value)?.apply()
    }

    fun put(key: String?, value: String?) {
        putString(key, value)
    }

    fun store(): PreferenceStore2 = this

    fun init() {
        prefs = openMmkv()
    }

    fun openMmkv(): SharedPreferences {
        // The store has the same ID as the old SharedPreferences file, so every key keeps its name
        // after the move.
        val mmkv = MMKV.mmkvWithID(shareDataName, MMKV.MULTI_PROCESS_MODE)
        val key = "${shareDataName}_migration"
        // The flag reads true until it is set, so only the first open of a fresh store copies the
        // old preferences. After that the flag is false and later opens skip the move.
        if (mmkv.getBoolean(key, true)) {
            // Throws when the companion's init(Context) has not run, since appContext is still
            // null.
            val source = appContext!!.getSharedPreferences(shareDataName, Context.MODE_PRIVATE)
            mmkv.importFromSharedPreferences(source)
            source.edit()
                .clear()
                .apply() // 就这一次过渡的机会
            mmkv.putBoolean(key, false)
        }

        return mmkv
    }

    companion object {
        private var appContext: Context? = null

        @Volatile
        private var shareDataName: String = "luckoss_share_data"
        @Volatile
        private var instance: PreferenceStore2? = null

        @get:JvmName("configStore")
        val configStoreInstance: PreferenceStore2 get() = getInstance()

        @JvmStatic
        fun getConfigStoreInstance(): PreferenceStore2 = getInstance()

        @JvmStatic
        fun getKvManager(): PreferenceStore2 = getInstance()

        @JvmStatic
        fun getKv(): PreferenceStore2 = getInstance()

        @JvmStatic
        fun getDefault(): PreferenceStore2 = getInstance()

        @JvmStatic
        fun getStore(): PreferenceStore2 = getInstance()

        @get:JvmName("kvManagerValue")
        val kvManager: PreferenceStore2 get() = getInstance()

        @JvmStatic
        fun getInstance(): PreferenceStore2 {
            // Double-checked locking: once the store exists, the volatile read skips the lock, and
            // the second check inside the lock keeps two threads from each opening a store.
            if (instance == null) {
                synchronized(PreferenceStore2::class.java) {
                    if (instance == null) {
                        val created = PreferenceStore2()
                        // init opens the store before the instance is published, so no caller sees
                        // it with prefs unset.
                        created.init()
                        setInstance(created)
                    }
                }
            }

            return instance!!
        }

        private fun setInstance(c: PreferenceStore2) {
            instance = c
        }

        @JvmStatic
        fun init(c: Context) {
            appContext = c
            // MMKV keeps its files under the app's private files directory.
            val rootDir = c.filesDir.absolutePath + ""
            try {
                MMKV.initialize(
                    rootDir, SpStoreLibraryLoader(
                        c
                    )
                )
                MMKV.setLogLevel(MMKVLogLevel.LevelNone)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The name some callers reach the store by. */
    object KvManager {
        @JvmStatic
        fun getInstance(): PreferenceStore2 = PreferenceStore2.getInstance()
    }
}
