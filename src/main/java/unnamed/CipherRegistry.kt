package unnamed

/** The AES helper a password keys, one per password; none for a password too short to be a key. */
object CipherRegistry {
    private val ciphers = HashMap<String, CryptoHelper>()

    @Synchronized
    fun forPassword(password: String?): CryptoHelper? {
        if (password == null || password.toByteArray().size < 16) return null
        return ciphers.getOrPut(password) { CryptoHelper(password) }
    }
}

/** Decrypts data that may be missing: none gives none. */
fun CryptoHelper.decrypt(data: String?): String? = data?.let { decrypt(it) }
