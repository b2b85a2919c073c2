package unnamed

import android.content.Context

/** The application's context, for code that has none at hand. */
class ApplicationContext private constructor() {
    val context: Context
        get() = AppContextHolder4.getContext()

    companion object {
        @JvmStatic
        val instance = ApplicationContext()
    }
}
