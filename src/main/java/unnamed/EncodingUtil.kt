package unnamed

import java.security.MessageDigest

/** The MD5 digest of a text, as lower-case hex. */
object EncodingUtil {
    @JvmStatic
    fun encode(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
