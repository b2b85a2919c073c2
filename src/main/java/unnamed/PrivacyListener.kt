package unnamed

/** Told when the user has agreed to the privacy terms. */
interface PrivacyListener {
    fun onAgreed()
}
