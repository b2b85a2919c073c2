/*
 * Turns a Base64 string into text. The decoded bytes are gunzipped when they start with the gzip
 * magic header, and are otherwise read as UTF-8. decode and decodeContent map null, empty or
 * undecodable input to an empty string instead of throwing, while gunzip itself may throw
 * IOException to its caller.
 */
package unnamed

import android.text.TextUtils
import android.util.Base64
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPInputStream

class GzipDecoder {
    companion object{
        @Throws(IOException::class)
        @JvmStatic
        fun gunzip(compressed: ByteArray?): String {
            val sb = StringBuilder()
            // Null or empty input yields an empty string; this includes a failed Base64 decode in
            // decodeContent.
            if (compressed == null || compressed.size == 0) {
                return ""
            }
            if (isGzip(compressed)) {
                val gzipInputStream = GZIPInputStream(
                    ByteArrayInputStream(
                        compressed
                    ))
                val bufferedReader: BufferedReader =
                    BufferedReader(
                        InputStreamReader(gzipInputStream,
                        StandardCharsets.UTF_8
                    ))
                var value: String? = null
                // readLine drops line terminators, so multi-line content is joined without
                // newlines.
                while (bufferedReader.readLine().also { value = it } != null) {
                    sb.append(value)
                }
            } else {
                sb.append(String(compressed, StandardCharsets.UTF_8))
            }
            return sb.toString()
        }

        @JvmStatic
        fun isGzip(compressed: ByteArray): Boolean {
            // Compares the first two bytes with GZIP_MAGIC (0x8b1f) in little-endian order: the
            // low byte 0x1f first, then 0x8b.
            return compressed[0] == (GZIPInputStream.GZIP_MAGIC and 0xFF).toByte()
                    && compressed[1] == (GZIPInputStream.GZIP_MAGIC shr 8 and 0xFF).toByte()
        }

        @JvmStatic
        fun decode(content: String?): String = if (content == null) "" else decodeContent(content)

        // Base64 decoding followed by gzip decompression
        @JvmStatic
        fun decodeContent(content: String): String {
            if (TextUtils.isEmpty(content)) {
                return ""
            }
            var uncompress: ByteArray? = null
            // A malformed Base64 string leaves uncompress null, and gunzip turns that into an
            // empty result.
            try {
                uncompress = Base64.decode(content.toByteArray(StandardCharsets.UTF_8),
                    Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {

            }
            var string = ""
            // An IOException from a corrupt gzip stream is logged, and the empty string is
            // returned.
            try {
                string = gunzip(uncompress)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return string
        }
    }
}
