/*
 * Single entry point for setting push tags and reporting a sequence number against a Context.
 */
package unnamed

import android.content.Context

/**
 * 推送标签与序列相关操作的门面，目前均为空实现。
 */
object PushTagManager {

    fun setTags(context: Context, tags: Set<String>) {
        // 无实现
    }

    fun reportSequence(context:Context,sequence: Int) {
        // 无实现
    }
}
