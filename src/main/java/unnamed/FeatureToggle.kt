package unnamed

import androidx.activity.ComponentActivity

/** The features that the app's web pages switch on, by key, kept in the app's store. */
class FeatureToggle private constructor() {
    fun open(activity: ComponentActivity?, key: String?) {
        if (key.isNullOrEmpty()) return
        PreferenceStore2.getInstance().putBoolean(PREFIX + key, true)
        PreferenceStore2.getInstance().putBoolean(PREFIX, true)
    }

    fun isEnabledFor(key: String?): Boolean =
        !key.isNullOrEmpty() && PreferenceStore2.getInstance().getBoolean(PREFIX + key, false)

    fun isEnabled(): Boolean = PreferenceStore2.getInstance().getBoolean(PREFIX, false)

    companion object {
        private const val PREFIX = "feature_on_"
        private val INSTANCE = FeatureToggle()

        @JvmStatic
        fun getInstance(): FeatureToggle = INSTANCE
    }
}
