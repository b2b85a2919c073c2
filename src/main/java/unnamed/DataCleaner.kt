package unnamed

/** Drops what was kept for the last user when another signs in or out: the rights they had bought. */
class DataCleaner private constructor() {
    fun clear() {
        val center = com.service.user.bean.QjUserCenter.getInstance()
        center.isVips = false
        center.isAdVips = false
        center.rights.clear()
    }

    companion object {
        private val instance = DataCleaner()

        @JvmStatic
        fun getInstance(): DataCleaner = instance
    }
}
