package unnamed

/** How the voice broadcast reminds: never, once a day, or every time; the code is what the settings store keeps. */
enum class UpgradeState(private val code: Int) {
    NOT_USE(0),
    EVERY_DAY(1),
    EVERY_TIME(2);

    fun getCode(): Int = code

    companion object {
        /** The names the settings store uses for the same three states. */
        @JvmField val DEFAULT = NOT_USE
        @JvmField val PRIMARY = EVERY_DAY
        @JvmField val SECONDARY = EVERY_TIME
    }
}
