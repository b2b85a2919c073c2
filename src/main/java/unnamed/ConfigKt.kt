/*
 * Top-level functions that forward each configuration lookup unchanged, passing every argument
 * through as given. getDefaultInt and getStringConfig delegate to IntConfigs, while the typed int,
 * long and boolean readers and their mask/marker variants delegate to ConfigReader.
 */
package unnamed

fun getDefaultInt(): Int {
    return IntConfigs.getDefault()
}

fun getIntConfig(key: String, defaultValue: Int, minValue: Int, maxValue: Int): Int {
    return ConfigReader.readInt(key, defaultValue, minValue, maxValue)
}

fun getLongConfig(key: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
    return ConfigReader.readLong(key, defaultValue, minValue, maxValue)
}

fun getStringConfig(key: String): String {
    return IntConfigs.getString(key)
}

fun getBoolConfig(key: String, defaultValue: Boolean): Boolean {
    return ConfigReader.readBoolean(key, defaultValue)
}

/**
 * The mask and marker arguments are only passed through here; their effect is decided entirely
 * inside ConfigReader.readIntDefault.
 */
fun getIntConfigDefault(key: String, defaultValue: Int, minValue: Int, maxValue: Int, mask: Int, marker: Any?): Int {
    return ConfigReader.readIntDefault(key, defaultValue, minValue, maxValue, mask, marker)
}

fun getLongConfigDefault(key: String, defaultValue: Long, minValue: Long, maxValue: Long, mask: Int, marker: Any?): Long {
    return ConfigReader.readLongDefault(key, defaultValue, minValue, maxValue, mask, marker)
}
