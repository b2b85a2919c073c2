/*
 * Formats JSON text for display and provides an input filter that rejects text matching a decoded
 * pattern. The two companion members are independent and share no state.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JsonFormatter {
    companion object {
        // Rejects any typed or pasted text that matches the pattern
        @JvmField
        val blockingFilter: InputFilter = object : InputFilter {
            // Compiled once, when the filter object is created, and it matches case-insensitively
            // across Unicode letters.
            private val pattern: Pattern = Pattern.compile(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
            )

            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                val matcher = pattern.matcher(source)
                // The whole source is searched, and returning an empty string drops the entire
                // insertion; null keeps it unchanged.
                if (matcher.find()) return ""
                return null
            }
        }

        @JvmStatic
        fun prettyPrint(json: String?): String {
            var pretty = json
            // Null or empty input returns a decoded fallback without any parsing.
            if (TextUtils.isEmpty(json)) {
                return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            try {
                // Strips leading and trailing spaces and control characters, meaning every char up
                // to ' '.
                pretty = json!!.trim { it <= ' ' }
                // The first decoded prefix routes the text to JSONObject and the second to
                // JSONArray, each re-serialized with 4-space indentation.
                if (pretty.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    pretty = JSONObject(pretty).toString(4)
                } else if (pretty.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    pretty = JSONArray(pretty).toString(4)
                }
            } catch (ignored: JSONException) {
            } catch (err: OutOfMemoryError) {
                // Malformed JSON, or text matching neither prefix, comes back merely trimmed; only
                // running out of memory swaps in this decoded message.
                pretty = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            return pretty!!
        }
    }
}
