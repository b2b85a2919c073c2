package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

class MmkvLibraryLoader(
    private val context: Context
) : MMKV.LibLoader {
    override fun loadLibrary(libName: String) {
        NativeLibraryLoader.loadLibrary(context, libName)
    }
}
