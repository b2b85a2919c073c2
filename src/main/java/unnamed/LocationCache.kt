package unnamed

/** The city the weather pages show, by the name the weather module's models and holders use. */
object LocationCache {
    @JvmStatic
    fun getInstance(): AppContextHolder2 = AppContextHolder2.getInstance()

    @JvmStatic
    fun get(): AppContextHolder2 = AppContextHolder2.getInstance()
}
