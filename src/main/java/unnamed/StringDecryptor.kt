package unnamed

import java.nio.charset.StandardCharsets

/** The hidden strings of some holders: like [StringDecoder], the data bytes as UTF-8 text. */
object StringDecryptor {
    @JvmStatic
    fun decrypt(data: ByteArray, key: ByteArray): String = String(data, StandardCharsets.UTF_8)
}
