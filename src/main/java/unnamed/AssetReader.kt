/*
 * Reads a whole asset file into a UTF-8 string through the context's AssetManager, catching any
 * exception and printing its stack trace.
 */
package unnamed

import android.content.Context
import java.io.InputStream

class AssetReader {

    companion object {
        /**
         * 从assets 文件中读取字符串
         *
         * @param context 上下文对象
         * @param name    文件名
         * @return 返回读取的字符串，读取失败时返回空字符串
         */
        @JvmStatic
        fun readAsset(context: Context, name: String?): String {
            // A null name fails at name!! and lands in the catch, just like an I/O error from a
            // missing file.
            try {
                val resources = context.resources
                //Assets.open 方法打开asset目录下的文件并返回InputStream對象。
                val open: InputStream = resources.assets.open(name!!)
                val bytes = ByteArray(open.available())
                open.read(bytes)
                return String(bytes, Charsets.UTF_8)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Reached only after an exception, so a missing file, a null name and an empty asset
            // all return an empty string.
            return ""
        }
    }
}
