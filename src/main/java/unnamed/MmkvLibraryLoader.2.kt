package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

class MmkvLibraryLoader(val context: Context) : MMKV.LibLoader {
    override fun loadLibrary(libName: String?) {
        jr1.a(context, libName)
    }
}
