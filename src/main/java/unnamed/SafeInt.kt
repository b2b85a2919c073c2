package unnamed

/** Action numbers of the web pages' action service (OsAppJsActionService). */
object SafeInt {
    const val SAFE_INT_14 = 14
}
