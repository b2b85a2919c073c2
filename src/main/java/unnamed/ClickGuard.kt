package unnamed

class ClickGuard {
    companion object ClickGuardCompanion {
        private var lastClickTime: Long = 0

        @JvmStatic
        fun isDoubleClick(): Boolean {
            val currentTime = System.currentTimeMillis()
            val btnClickTime = currentTime - lastClickTime
            if (0 < btnClickTime && btnClickTime < 500L) {
                return true
            }
            lastClickTime = currentTime
            return false
        }
    }
}
