/*
 * Parses and truncates doubles through BigDecimal, with the two wrappers returning 0.0 instead of
 * throwing on bad input.
 */
package unnamed

import java.math.BigDecimal

class DecimalUtils {
    companion object {

        /**
         * 保留四位小数
         */
        @JvmStatic
        fun decimalRoundParseDouble(str: String): Double {
            // Unparseable text such as "abc" falls into the catch and yields 0.0.
            return try {
                round(str.toDouble(), 4)
            } catch (e: Exception) {
                0.0
            }
        }

        /**
         * 保留一位小数
         */
        @JvmStatic
        fun decimalOneDecimal(number: Double): Double {
            return try {
                round(number, 1)
            } catch (e: Exception) {
                0.0
            }
        }

        /**
         * 舍去多余位数，保留newScale位小数
         */
        @JvmStatic
        fun round(d: Double, newScale: Int): Double {
            val bd = BigDecimal.valueOf(d)
            // ROUND_DOWN truncates toward zero: round(2.57, 1) gives 2.5 and round(-2.57, 1) gives
            // -2.5.
            return bd.setScale(newScale, BigDecimal.ROUND_DOWN).toDouble()
        }
    }
}
