/*
 * Data-binding adapters that connect a SwitchButton's checked state and listeners to callbacks,
 * and color a RadiusTextView by a selected flag. Each listener lambda hands off to a public notify
 * method, which reports the toggle through Tracker.onCheckedChanged before reacting. A null
 * binding value leaves the view untouched.
 */
package unnamed

import android.widget.CompoundButton
import androidx.databinding.BindingAdapter
import com.bytedance.applog.tracker.Tracker
import com.comm.widget.radius.RadiusTextView
import com.kyleduo.switchbutton.SwitchButton

object ViewBindingAdapters {

    @JvmStatic
    @BindingAdapter("isRadioButtonChecked")
    fun bindChecked(button: SwitchButton, isChecked: Boolean?) {
        // A null value leaves the switch as it is.
        if (isChecked != null) {
            button.setChecked(isChecked)
            // A checked switch is disabled, so tapping cannot uncheck it; an unchecked one is
            // enabled again.
            button.setEnabled(!isChecked)
        }
    }

    @JvmStatic
    @BindingAdapter("onButtonChecked")
    fun bindOnCheckedChange(button: SwitchButton, check: OnCheckedCallback) {
        button.setOnCheckedChangeListener { buttonView, isChecked ->
            notifyCheckedChanged(check, buttonView, isChecked)
        }
    }

    @JvmStatic
    fun notifyCheckedChanged(check: OnCheckedCallback, buttonView: CompoundButton, isChecked: Boolean) {
        Tracker.onCheckedChanged(buttonView, isChecked)
        check.onChecked(isChecked)
    }

    @JvmStatic
    @BindingAdapter("onRadioButtonChecked")
    fun bindRadioChecked(button: SwitchButton, check: OnRadioSelectedCallback) {
        button.setOnCheckedChangeListener { buttonView, isChecked ->
            notifyRadioChanged(check, button, buttonView, isChecked)
        }
    }

    @JvmStatic
    fun notifyRadioChanged(check: OnRadioSelectedCallback, button: SwitchButton, buttonView: CompoundButton, isChecked: Boolean) {
        Tracker.onCheckedChanged(buttonView, isChecked)
        // Checking fires onSelected and locks the switch; unchecking only unlocks it, with no
        // callback.
        if (isChecked) {
            check.onSelected()
            button.setEnabled(false)
        } else {
            button.setEnabled(true)
        }
    }

    @JvmStatic
    @BindingAdapter("onTimeRepeatSelect")
    fun bindTimeRepeatSelected(textView: RadiusTextView, isSelect: Boolean?) {
        // Null keeps the current colors; true applies the selected background with white text,
        // false the plain background with the b3 text color.
        if (isSelect != null) {
            val delegate = textView.delegate
            if (isSelect) {
                delegate.setBackgroundColor(textView.context.resources.getColor(R.color.comm_activity_time_repeat_bg_select_color))
                delegate.setTextColor(textView.context.resources.getColor(R.color.comm_white_color))
            } else {
                delegate.setBackgroundColor(textView.context.resources.getColor(R.color.comm_activity_time_repeat_bg_color))
                delegate.setTextColor(textView.context.resources.getColor(R.color.comm_color_b3))
            }
        }
    }
}
