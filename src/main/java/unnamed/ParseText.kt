package unnamed

/** The hidden-string decoder, under the name some files call it: hands on to [StringDecoder]. */
object ParseText {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)
}
