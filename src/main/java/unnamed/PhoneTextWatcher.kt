/*
 * Watches the phone field: with spaces removed, input accepted by PatternValidator selects the
 * send view and gives it a dismissing click listener; otherwise it is deselected and its listener
 * removed.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.comm.widget.dialog.BaseCenterDialogLife

/**
 * 手机号输入监听
 */
internal class PhoneTextWatcher(private val sendCodeView: TextView?, private val life: BaseCenterDialogLife) : TextWatcher {


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 删除所有空格
        if (PatternValidator.isValidInput(s.toString().replace(" ", ""))) {
            // The nullable send view must be non-null here, and each accepted change attaches a
            // fresh DismissClickListener.
            sendCodeView!!.isSelected = true
            sendCodeView.setOnClickListener(DismissClickListener(life))
        } else {
            sendCodeView!!.isSelected = false
            sendCodeView.setOnClickListener(null)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
