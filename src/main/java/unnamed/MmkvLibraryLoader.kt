/*
 * Lets MMKV load its native library by handing the requested name to ReLinker.load with the stored
 * context.
 */
package unnamed

import android.content.Context

import com.tencent.mmkv.MMKV

/**
 * <p><b>说明：</b>自定义soload</p>
 */
class MmkvLibraryLoader constructor(private val context: Context) : MMKV.LibLoader {
    override fun loadLibrary(libName: String) {
        ReLinker.load(context, libName)
    }
}
