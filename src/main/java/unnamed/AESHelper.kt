package unnamed

/** The back end's encoded payloads (PayloadCodec) under the names the red packet requests use. */
object AESHelper {
    @JvmStatic
    fun unHex(text: String?): ByteArray = PayloadCodec.decodeHex(text)

    @JvmStatic
    fun decode(data: ByteArray?): String = PayloadCodec.decrypt(data)
}
