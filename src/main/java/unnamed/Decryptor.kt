/*
 * Looks up a cipher for the password in CipherRegistry and decrypts data with it. Returns an empty
 * string when no cipher is found or the cipher returns null.
 */
package unnamed

class Decryptor {
    class DecryptorCompanion {
        fun decrypt(password: String?, data: String?): String {
            val cipher = CipherRegistry.forPassword(password)
            return cipher?.decrypt(data) ?: ""
        }
    }

    companion object {
        private val companion = DecryptorCompanion()

        @JvmStatic
        fun decrypt(password: String?, data: String?): String = companion.decrypt(password, data)
    }
}
