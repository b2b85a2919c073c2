package unnamed

/** Drops a second tap on an entry that comes too soon after the first. */
object ActionGuard {
    @JvmStatic
    fun shouldSkip(): Boolean = ClickGuard.isRapidClick()
}
