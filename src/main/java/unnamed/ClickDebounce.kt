/*
 * Debounces clicks process-wide: a click within 800 ms of the last accepted click is reported as
 * rapid.
 */
package unnamed

class ClickDebounce {

    /**
     * 快速点击助手
     */
    companion object {
        private var lastClickTime: Long = 0L

        @JvmStatic
        val helper: Companion
            get() = this

        @JvmStatic
        fun isFastClick(): Boolean = isRapidClick()

        val isRapid: Boolean get() = isRapidClick()

        /**
         * 检查是否快速点击了
         * @return `true` 快速点击了
         */
        @JvmStatic
        fun isRapidClick(): Boolean {
            val currentTime = System.currentTimeMillis()
            val timeDiff = currentTime - lastClickTime
            // Only accepted clicks move lastClickTime. Example: accepted at 1000, a click at 1500
            // (diff 500) is rapid, a click at 1900 (diff 900) is accepted. A zero or negative diff
            // counts as accepted.
            val isRapidClick = (0 < timeDiff) && (timeDiff < 800)

            if (!isRapidClick) {
                lastClickTime = currentTime
                return false
            }
            return true
        }
    }
}
