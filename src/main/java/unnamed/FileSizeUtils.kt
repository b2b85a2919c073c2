/*
 * Turns a byte count into a bare number string scaled by powers of 1024, with no unit suffix.
 */
package unnamed

class FileSizeUtils {
    companion object {
        /**
         * get the formatted file size
         *
         * @param fileSize file size
         * @return String format fileSize
         */
        @JvmStatic
        fun formatFileSize(fileSize: Long): String {
            val kb: Long = 1024
            // Under 1024 the raw value is returned. Otherwise it is divided once, for example 2000
            // → "1". If still 1024 or more, it is divided again: 5,000,000 → 4882 → 4, giving "4"
            // + "." + 0 = "4.0". At 1024 or more after two divisions a third scale is used: 2048 →
            // 204800 / 1024 = 200, giving "2.0".
            if (fileSize < kb) {
                return "" + fileSize
            }
            val result = fileSize / kb
            if (result < kb) {
                return "" + result
            }
            val tempResult = result / kb
            return if (tempResult < kb) {
                "" + tempResult * 100 / 100 + "." + tempResult * 100 % 100
            } else {
                "" + tempResult * 100 / kb / 100 + "." + tempResult * 100 / kb % 100
            }
        }
    }
}
