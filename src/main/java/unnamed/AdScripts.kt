package unnamed

/**
 * The scripts the ad web client runs in an article page: the page script after loading, and the one
 * that defines execs(), which answers where the page's ad slots are. No file of the first commit holds
 * their text, so they are empty: the page answers no slot and no ad view is laid.
 */
object AdScripts {
    const val pageScript = ""
    const val execsScript = ""
}
