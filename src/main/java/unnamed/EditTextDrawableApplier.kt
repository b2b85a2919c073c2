/*
 * Resolves a drawable from the view's theme for the attribute id held in type. On API 29 and above
 * it writes that drawable into a TextView field reached by reflection. Views that are not EditText
 * are left alone, and below API 29 the drawable is resolved but not applied. Any failure is
 * swallowed.
 */
package unnamed

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.TextView

/**
 * 从主题属性中取出 Drawable，并通过反射设置到 EditText 上的消费者
 * @param type 需要获取的主题属性 ID
 */
class EditTextDrawableApplier(val type: Int) : ViewConsumer {
    override fun bindView(view: View) {
        if (view is EditText) {
            var attrArray: TypedArray? = null
            try {
                // 通过属性 ID 获取主题中的资源
                val ctx = view.context
                attrArray = ctx.theme.obtainStyledAttributes(intArrayOf(type))
                
                // 获取对应资源的 drawable
                val drawable = attrArray.getDrawable(attrArray.getIndex(0))
                
                // Android 10 及以上通过反射写入 TextView 的字段
                if (Build.VERSION.SDK_INT >= 29) {
                    // The field name comes from StringDecoder. getDeclaredField throws
                    // NoSuchFieldException when TextView has no such field, and the catch below
                    // absorbs it.
                    val drawableField = TextView::class.java.getDeclaredField(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    drawableField.isAccessible = true
                    drawableField.set(view, drawable)
                }
            } catch (th: Throwable) {
                // 反射操作可能失败，忽略异常
            } finally {
                // The finally block recycles the TypedArray even when reflection throws. The null
                // check covers obtainStyledAttributes failing before any assignment.
                attrArray?.recycle()
            }
        }
    }
}
