package unnamed

import kotlin.jvm.JvmStatic

class PercentEncoding {
    companion object Validator {
        /**
         * Looks at the first '%' that still has two characters after it and
         * tells whether both of them are hex digits.
         */
        @JvmStatic
        fun isEncoded(str: String): Boolean {
            var hasPercent = false
            str.forEachIndexed { index, char ->
                if (char != '%') return@forEachIndexed
                val nextIndex: Int = index + 2
                if (nextIndex >= str.length) return@forEachIndexed
                val next = str[index + 1]
                val next2 = str[nextIndex]
                if (isHexDigit(next) && isHexDigit(next2)) {
                    hasPercent = true
                }
                return hasPercent
            }
            return hasPercent
        }

        fun isHexDigit(c: Char): Boolean {
            return c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F'
        }
    }
}
