/*
 * Encrypts and decrypts strings with a symmetric cipher and signs strings with a Mac, passing
 * bytes as Base64 text without line wraps. The constructor derives the key spec and IV once,
 * encrypt and decrypt build a fresh Cipher from them on each call, and sign takes its own secret
 * per call. Algorithm and charset names come from StringDecoder.
 */
package unnamed

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CryptoHelper(key: String) {
    private val keySpec: SecretKeySpec
    private val ivSpec: IvParameterSpec

    init {
        try {
            // Uses the platform default charset, unlike the other conversions, which use
            // CHARSET_NAME.
            val raw = key.toByteArray()
            // The first 16 key bytes also serve as the IV
            val jiami = ByteArray(16)
            // A key shorter than 16 bytes makes this copy throw, which surfaces as a
            // RuntimeException from the constructor.
            System.arraycopy(raw, 0, jiami, 0, 16)
            keySpec = SecretKeySpec(raw, StringDecoder.a(byteArrayOf(), byteArrayOf()))
            ivSpec = IvParameterSpec(jiami)
        } catch (e: Exception) {
            throw RuntimeException(StringDecoder.a(byteArrayOf(), byteArrayOf()) + e.message)
        }
    }

    fun decrypt(crypted: String): String {
        return try {
            val cipher = Cipher.getInstance(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            // Expects unwrapped Base64 as produced by encrypt.
            val tobedecrypted = decode(crypted)
            val recoveredBytes = cipher.doFinal(tobedecrypted)
            String(recoveredBytes, Charset.forName(CHARSET_NAME))
        } catch (e: java.lang.Exception) {
            // Any failure yields an empty string, which callers cannot tell apart from an empty
            // plaintext.
            e.printStackTrace()
            ""
        }
    }

    fun encrypt(origData: String): String {
        return try {
            val cipher = Cipher.getInstance(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            val bytes = origData.toByteArray(Charset.forName(CHARSET_NAME))
            val encrypted = cipher.doFinal(bytes)
            encode(encrypted)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun sign(stringToSign: String, appSecret: String): String {
        return try {
            val sha256Hmac = Mac.getInstance(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            val hashingKey = appSecret.toByteArray(Charset.forName(CHARSET_NAME))
            sha256Hmac.init(SecretKeySpec(hashingKey, 0, hashingKey.size, StringDecoder.a(byteArrayOf(), byteArrayOf())))
            val input = stringToSign.toByteArray(Charset.forName(CHARSET_NAME))
            val output = sha256Hmac.doFinal(input)
            encode(output)
        } catch (e: java.lang.Exception) {
            // Unlike encrypt and decrypt, a signing failure is rethrown instead of becoming an
            // empty string.
            throw RuntimeException(StringDecoder.a(byteArrayOf(), byteArrayOf()) + e.message)
        }
    }

    companion object {
        private val CHARSET_NAME = StringDecoder.a(byteArrayOf(), byteArrayOf())

        private fun encode(input: ByteArray?): String {
            return Base64.encodeToString(input, Base64.NO_WRAP)
        }


        private fun decode(input: String?): ByteArray {
            return Base64.decode(input, Base64.NO_WRAP)
        }
    }
}
