package unnamed

/** Another name of the app's log ([Logger2]): each level writes at the level it says. */
object Logger {
    @JvmStatic
    val instance: Logger
        get() = this

    @JvmStatic
    fun log(tag: String?, msg: String?) = Logger2.d(tag, msg)

    @JvmStatic
    fun debug(tag: String?, msg: String?) = Logger2.d(tag, msg)

    @JvmStatic
    fun d(msg: String?) = Logger2.d(Logger2.DEFAULT_TAG, msg)

    @JvmStatic
    fun d(tag: String?, msg: String?) = Logger2.d(tag, msg)

    @JvmStatic
    fun info(tag: String?, msg: String?) = Logger2.i(tag, msg)

    @JvmStatic
    fun verbose(tag: String?, msg: String?) = Logger2.d(tag, msg)

    @JvmStatic
    fun warn(tag: String?, msg: String?) = Logger2.w(tag, msg)

    @JvmStatic
    fun e(msg: String?) = Logger2.e(Logger2.DEFAULT_TAG, msg)

    @JvmStatic
    fun e(tag: String?, msg: String?) = Logger2.e(tag, msg)
}
