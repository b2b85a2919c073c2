package unnamed

import com.google.gson.reflect.TypeToken

/** Reads the weather payloads (JSON, after decoding) into the app's beans. */
object WeatherCache2 {

    /** A JSON array as a list of T; bad or empty JSON reads as null. */
    @JvmStatic
    inline fun <reified T> parseList(json: String?): ArrayList<T>? =
        GsonHelper.fromJson<ArrayList<T>>(json, TypeToken.getParameterized(ArrayList::class.java, T::class.java).type)
}
