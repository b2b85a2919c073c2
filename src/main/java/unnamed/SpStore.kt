package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

class SpStore {

    private var prefs: SharedPreferences? = null

    fun putString4(key: String?, value: String?) {
        prefs?.edit()
            ?.putString(key, value)
    }

    fun getString4(key: String?, defaultValue: String): String {
        return if (prefs != null) prefs!!.getString(key, defaultValue)!! else defaultValue
    }

    fun init() {
        prefs = openMmkv()
    }

    fun openMmkv(): SharedPreferences {
        val mmkv = MMKV.mmkvWithID(shareDataName, MMKV.MULTI_PROCESS_MODE)
        val key = "${shareDataName}_migration"
        if (mmkv.getBoolean(key, true)) {
            val source = SharedPrefsHelper.getSharedPreferences(appContext!!, shareDataName, Context.MODE_PRIVATE)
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
        private var instance: SpStore? = null

        fun getInstance(): SpStore? {
            if (instance == null) {
                setInstance(SpStore())
                instance!!.init()
            }

            return instance
        }

        private fun setInstance(c: SpStore) {
            instance = c
        }

        fun init(c: Context) {
            appContext = c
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
}
