package unnamed

/** Whether an ad position is switched on; no ad configuration is received here, so none is. */
class AdConfigManager private constructor() {
    fun isAdOpen(position: String?): Boolean = false

    companion object {
        private val instance = AdConfigManager()

        @JvmStatic
        fun getInstance(): AdConfigManager = instance
    }
}
