package unnamed

/** The popup ads' positions, kept as hidden strings (StringDecoder). */
object QjP2ResourceAdType {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)
}
