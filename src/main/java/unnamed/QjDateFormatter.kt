package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats the time a city was followed. */
class QjDateFormatter private constructor() {

    /** Now, as yyyy-MM-dd HH:mm:ss. */
    fun currentTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

    companion object {
        @JvmStatic
        val instance: QjDateFormatter by lazy { QjDateFormatter() }
    }
}
