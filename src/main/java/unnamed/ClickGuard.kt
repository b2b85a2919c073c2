package unnamed

class ClickGuard {
    companion object ClickGuardCompanion {
        private var lastClickTime: Long = 0

        val helper: ClickGuardCompanion get() = this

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

        /** A click too soon after the last accepted one (the same 800 ms window). */
        @JvmStatic
        fun isFastClick(): Boolean = isRapidClick()

        @JvmStatic
        fun isQuickClick(): Boolean = isRapidClick()

        /** True when this click comes within 800 ms of the last accepted one. */
        @JvmStatic
        fun isRapidClick(): Boolean {
            val currentTime = System.currentTimeMillis()
            val timeDiff = currentTime - lastClickTime
            if (0 < timeDiff && timeDiff < 800L) {
                return true
            }
            lastClickTime = currentTime
            return false
        }
    }
}
