package unnamed

/** The simple class name of [any], for task descriptions. */
fun classSimpleName(any: Any): String = any.javaClass.simpleName

/** The identity hash of [any] in hex, for task descriptions. */
fun hexAddress(any: Any): String = Integer.toHexString(System.identityHashCode(any))
