package unnamed

/** Told when the app comes to the foreground (its first page starts) or goes to the background (its last page stops). */
interface AppStateListener {
    fun onForeground()

    fun onBackground()
}
