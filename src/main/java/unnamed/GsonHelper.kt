/*
 * Keeps one Gson in the companion and wraps it in static helpers that Java callers can reach. Each
 * reader returns null for null or empty text, and for any exception while parsing, so callers
 * never see a parse error. parseList turns that null into an empty mutable list. gson and parser
 * return instance, jsonToClass calls fromJson, and read calls fromJsonList.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The app's one Gson, and JSON in and out with it; bad JSON reads as null. */
class GsonHelper {
    companion object {
        /** The companion under the name some Java callers use. */
        @JvmField
        val INSTANCE: Companion = this

        @JvmStatic
        val instance: Gson = Gson()

        @JvmStatic
        fun <T> fromJson(json: String?, clazz: Class<T>): T? = try {
            if (json.isNullOrEmpty()) null else instance.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }

        @JvmStatic
        fun <T> fromJson(json: String?, type: java.lang.reflect.Type): T? = try {
            if (json.isNullOrEmpty()) null else instance.fromJson<T>(json, type)
        } catch (e: Exception) {
            null
        }

        @JvmStatic
        val gson: Gson get() = instance

        @JvmStatic
        val parser: Gson get() = instance

        @JvmStatic
        fun <T> parseList(json: String?, clazz: Class<T>): MutableList<T> = ArrayList(fromJsonList(json, clazz) ?: emptyList())

        @JvmStatic
        fun toJson(value: Any?): String = instance.toJson(value)

        @JvmStatic
        fun <T> jsonToClass(json: String?, clazz: Class<T>): T? = fromJson(json, clazz)

        @JvmStatic
        fun <T> read(json: String?, clazz: Class<T>): List<T>? = fromJsonList(json, clazz)

        @JvmStatic
        fun <T> fromJsonList(json: String?, clazz: Class<T>): List<T>? = try {
            if (json.isNullOrEmpty()) null
            else instance.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, clazz).type)
        } catch (e: Exception) {
            null
        }
    }
}
