package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** JSON to and from objects with Gson; text that doesn't parse gives null. */
class JsonParser2 {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(json: String?, clazz: Class<T>): T? = parse { gson.fromJson(json, clazz) }

    fun <T> fromJson(json: String?, type: Type): T? = parse { gson.fromJson<T>(json, type) }

    fun <T> fromJsonByType(json: String?, type: Type): T? = fromJson(json, type)

    fun <T> parseList(json: String?, clazz: Class<T>): List<T>? =
        fromJson(json, TypeToken.getParameterized(List::class.java, clazz).type)

    private fun <T> parse(block: () -> T?): T? = try {
        block()
    } catch (e: RuntimeException) {
        null
    }

    companion object {
        val parser = JsonParser2()

        val instance: JsonParser2
            get() = parser

        fun toJson(value: Any?): String = parser.toJson(value)

        fun <T> fromJson(json: String?, type: Type): T? = parser.fromJson(json, type)
    }
}
