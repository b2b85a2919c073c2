package unnamed

/** Something holding actions to run on demand. */
interface td {
    fun runActions()
}
