package unnamed

import android.util.Base64

/** Base64 text to bytes and back. */
object CodecUtils {
    @JvmStatic
    fun decode(text: String?): ByteArray = Base64.decode(text ?: "", Base64.NO_WRAP)

    @JvmStatic
    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    /** Whole minutes from now until a time in milliseconds (0 once it has passed). */
    @JvmStatic
    fun toMinutes(time: Long): Int = maxOf(0L, (time - System.currentTimeMillis()) / 60000L).toInt()

    /** Today as the day detail page takes its day (the day's start in milliseconds). */
    @JvmStatic
    fun getEverydayCode(): String = DateUtils2.startOfDayMillis(java.util.Date()).toString()

    @JvmStatic
    fun getDefaultKey(): String = getEverydayCode()

    @JvmStatic
    fun getCurrentTimestamp(): String = getEverydayCode()

    /** Tomorrow as the day detail page takes its day. */
    @JvmStatic
    fun getAltKey(): String = (DateUtils2.startOfDayMillis(java.util.Date()) + 86400000L).toString()

    @JvmStatic
    fun asText(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)
}
