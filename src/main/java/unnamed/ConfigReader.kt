package unnamed

/** Reads the coroutine settings given as system properties, each checked against its bounds. */
object ConfigReader {
    fun readInt(key: String, defaultValue: Int, minValue: Int, maxValue: Int): Int =
        readLong(key, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()

    fun readLong(key: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
        val value = IntConfigs.getString(key).ifEmpty { return defaultValue }
        val parsed = value.toLongOrNull() ?: error("System property '$key' has unrecognized value '$value'")
        if (parsed !in minValue..maxValue) {
            error("System property '$key' should be in range $minValue..$maxValue, but is '$parsed'")
        }
        return parsed
    }

    fun readBoolean(key: String, defaultValue: Boolean): Boolean =
        IntConfigs.getString(key).ifEmpty { null }?.toBoolean() ?: defaultValue

    /** The call with the bounds left out (bit 4: no minimum given, 1 is taken; bit 8: no maximum given). */
    fun readIntDefault(key: String, defaultValue: Int, minValue: Int, maxValue: Int, mask: Int, marker: Any?): Int =
        readInt(key, defaultValue, if (mask and 4 != 0) 1 else minValue, if (mask and 8 != 0) Int.MAX_VALUE else maxValue)

    fun readLongDefault(key: String, defaultValue: Long, minValue: Long, maxValue: Long, mask: Int, marker: Any?): Long =
        readLong(key, defaultValue, if (mask and 4 != 0) 1 else minValue, if (mask and 8 != 0) Long.MAX_VALUE else maxValue)
}
