/*
 * An MMKV library loader that loads each requested native library through ReLinker with the stored
 * context.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

class SpStoreLibraryLoader(val context: Context) : MMKV.LibLoader {
    override fun loadLibrary(libName: String?) {
        ReLinker.load(context, libName)
    }
}
