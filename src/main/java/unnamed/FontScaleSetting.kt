/*
 * Keeps a lazily created singleton flag for large font, read from PreferenceStore2 under a decoded
 * key when the instance is built. Setting the flag writes the preference, updates the cached
 * field, then restarts the app by finishing every activity ActivityStackManager tracks and
 * launching a component by name in a new task. getFontScaleName picks one of two decoded labels
 * from the flag.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent

class FontScaleSetting private constructor() {
    private var bigFont = PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

    fun getBigFont(): Boolean = bigFont

    fun isBigFont(): Boolean = bigFont

    /**
     * The value is persisted before restartApp so the choice outlives the relaunch and is read
     * back by the next instance built.
     */
    fun setBigFont(isBigFont: Boolean) {
        PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isBigFont)
        bigFont = isBigFont
        restartApp()
    }

    fun getFontScaleName(): String =
        if (bigFont) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun restartApp() {
        ActivityStackManager.instance.finishAllActivities()
        val intent = Intent().apply {
            val context = AppContextHolder4.getContext()
            val packageName = context.packageName
            component = ComponentName(packageName, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        AppContextHolder4.getContext().startActivity(intent)
    }

    companion object {
        private var instance: FontScaleSetting? = null

        /** The companion under the name the typhoon page uses. */
        @JvmField
        val companion: Companion = this

        /**
         * Synchronized so concurrent first calls create only one instance.
         */
        @Synchronized
        fun getInstance(): FontScaleSetting = getOrCreate()!!

        private fun getOrCreate(): FontScaleSetting? {
            if (instance == null) {
                instance = FontScaleSetting()
            }
            return instance
        }
    }
}
