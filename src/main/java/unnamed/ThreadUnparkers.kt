package unnamed

/** Who wakes parked coroutine threads: a tool may install its own; by default none is, and LockSupport does it. */
object ThreadUnparkers {
    fun interface Unparker {
        fun unpark(thread: Thread)
    }

    @Volatile
    @JvmStatic
    var installed: Unparker? = null

    fun current(): Unparker? = installed
}
