package unnamed

import android.content.Context
import com.dravato.main.app.QjMainApp

/** The app's context and the last position the app stored (longitude and latitude as the weather request sends them). */
class AppContextHolder private constructor() {

    val longitude: String
        get() = AreaStore.readLocation()

    val latitude: String
        get() = AreaStore.readAddress()

    val currentLongitude: String
        get() = longitude

    val currentLatitude: String
        get() = latitude

    @get:JvmName("contextRef")
    val context: Context?
        get() = QjMainApp.getContext()

    companion object {
        private val holder = AppContextHolder()

        @get:JvmName("instanceRef")
        val instance: AppContextHolder
            get() = holder

        @JvmStatic
        fun getInstance(): AppContextHolder = holder

        @JvmStatic
        fun getContext(): Context? = QjMainApp.getContext()
    }
}
