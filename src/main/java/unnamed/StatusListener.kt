package unnamed

interface StatusListener {
    fun getCode(): Int

    fun onEvent()
}
