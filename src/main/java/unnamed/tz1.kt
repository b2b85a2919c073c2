package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar
import java.util.Date

/**
 * Builds a time wheel into a container (the voice settings' play-time dialog): which fields it
 * shows (year, month, day, hour, minute, second), its layout, the time it starts at and who hears
 * of each change. The look options (colours, sizes, spacing) are kept but the wheel here is the
 * platform's NumberPicker, which draws itself.
 */
class tz1(private val context: Context, private val onTimeSelect: (Date, View?) -> Unit) {
    private var container: ViewGroup? = null
    private var fields = booleanArrayOf(true, true, true, true, true, true)
    private var layoutRes = 0
    private var onLayout: ((View) -> Unit)? = null
    private var onChange: ((Date) -> Unit)? = null
    private val time: Calendar = Calendar.getInstance()
    private val look = HashMap<String, Any>()

    fun e(cyclic: Boolean) = apply { look["cyclic"] = cyclic }
    fun i(decorView: ViewGroup) = apply { container = decorView }
    fun s(type: BooleanArray) = apply { fields = type }
    fun f(color: Int) = apply { look["bgColor"] = color }
    fun j(color: Int) = apply { look["titleBgColor"] = color }
    fun p(color: Int) = apply { look["textColorCenter"] = color }
    fun m(lineSpacing: Float) = apply { look["lineSpacing"] = lineSpacing }
    fun o(color: Int) = apply { look["dividerColor"] = color }
    fun k(itemsVisible: Int) = apply { look["itemsVisible"] = itemsVisible }
    fun q(color: Int) = apply { look["textColorOut"] = color }
    fun c(centerLabel: Boolean) = apply { look["centerLabel"] = centerLabel }
    fun n(outSideCancelable: Boolean) = apply { look["outSideCancelable"] = outSideCancelable }
    fun d(dialog: Boolean) = apply { look["dialog"] = dialog }
    fun b(alphaGradient: Boolean) = apply { look["alphaGradient"] = alphaGradient }
    fun g(itemHeight: Int) = apply { look["itemHeight"] = itemHeight }
    fun l(res: Int, listener: (View) -> Unit) = apply { layoutRes = res; onLayout = listener }
    fun r(listener: (Date) -> Unit) = apply { onChange = listener }
    fun h(calendar: Calendar) = apply { time.timeInMillis = calendar.timeInMillis }

    /** The wheel, not yet shown. */
    fun a(): Wheel = Wheel()

    inner class Wheel {
        private var view: View? = null

        /** Shows the wheel in its container (or confirms the time when there is none). */
        fun u(animate: Boolean) {
            val parent = container ?: run { onTimeSelect(time.time, null); return }
            val root = if (layoutRes != 0) LayoutInflater.from(context).inflate(layoutRes, parent, false)
            else LinearLayout(context).apply {
                addView(NumberPicker(context).apply { id = R.id.wheel_hour })
                addView(NumberPicker(context).apply { id = R.id.wheel_minute })
            }
            view = root
            parent.removeAllViews()
            parent.addView(root)
            onLayout?.invoke(root)
            bind(root.findViewById(R.id.wheel_hour), Calendar.HOUR_OF_DAY, 23, fields.getOrElse(3) { true })
            bind(root.findViewById(R.id.wheel_minute), Calendar.MINUTE, 59, fields.getOrElse(4) { true })
        }

        private fun bind(picker: NumberPicker?, field: Int, max: Int, shown: Boolean) {
            picker ?: return
            picker.visibility = if (shown) View.VISIBLE else View.GONE
            picker.minValue = 0
            picker.maxValue = max
            picker.value = time.get(field)
            picker.setOnValueChangedListener { _, _, value ->
                time.set(field, value)
                onChange?.invoke(time.time)
            }
        }
    }
}
