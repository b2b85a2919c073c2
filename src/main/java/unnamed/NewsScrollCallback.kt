package unnamed

/** What an embedded news view tells its host: the "more tabs" tap and its list's scroll state. */
interface NewsScrollCallback {
    fun onClickTabForMore()

    fun onScrollStateChanged(newState: Int)
}
