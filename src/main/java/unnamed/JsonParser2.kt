package unnamed

import java.lang.reflect.Type

/** JSON in and out with the app's one Gson ([GsonHelper]); bad JSON reads as null. */
class JsonParser2 private constructor() {
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = GsonHelper.fromJson(json, clazz)

    fun <T> fromJsonByType(json: String?, type: Type): T? = GsonHelper.fromJson(json, type)

    fun toJson(value: Any?): String = GsonHelper.toJson(value)

    fun <T> parseList(json: String?, clazz: Class<T>): MutableList<T> = GsonHelper.parseList(json, clazz)

    companion object {
        @JvmField
        val instance = JsonParser2()

        @JvmStatic
        val parser: JsonParser2 get() = instance

        fun toJson(value: Any?): String = GsonHelper.toJson(value)

        fun <T> fromJson(json: String?, type: Type): T? = GsonHelper.fromJson(json, type)
    }
}
