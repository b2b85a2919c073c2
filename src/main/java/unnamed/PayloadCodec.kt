package unnamed

/** The back end's payloads (see [StringCodec]): encoded text to its bytes, and bytes to plain text. */
object PayloadCodec {
    @JvmStatic
    fun encode(text: String?): ByteArray = StringCodec.encode(text)

    @JvmStatic
    fun unwrap(text: String?): ByteArray = StringCodec.encode(text)

    @JvmStatic
    fun decodeHex(text: String?): ByteArray = StringCodec.encode(text)

    @JvmStatic
    fun decode(text: String?): ByteArray = StringCodec.encode(text)

    @JvmStatic
    fun decode(data: ByteArray?): String = StringCodec.decode(data)

    @JvmStatic
    fun decrypt(data: ByteArray?): String = StringCodec.decode(data)

    @JvmStatic
    fun toText(data: ByteArray?): String = StringCodec.decode(data)

    @JvmStatic
    fun decodeText(data: ByteArray?): String = StringCodec.decode(data)
}
