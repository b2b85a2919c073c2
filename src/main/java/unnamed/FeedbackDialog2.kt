package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.bytedance.applog.tracker.Tracker
import com.dravato.weather.business.feedback.QjVideoFeedbackViewModel

/**
 * 反馈弹窗
 */
class FeedbackDialog2(
    private val context: Context,
    private val dialogListener: FeedbackDialogListener?,
    owner: ViewModelStoreOwner = if (context is ViewModelStoreOwner) context else {
        throw Exception(StringDecoder.of(byteArrayOf(), byteArrayOf()))
    },
) : AdCountdownDialog(
    context,
    R.layout.qjvideo_layout_feedback
), View.OnClickListener {
    private val checkBoxOne: CheckBox by lazy {
        dialogView.findViewById(R.id.layout_feedback_cb_one)
    }
    private val checkBoxTwo: CheckBox by lazy {
        dialogView.findViewById(R.id.layout_feedback_cb_two)
    }
    private val checkBoxThree: CheckBox by lazy {
        dialogView.findViewById(R.id.layout_feedback_cb_three)
    }
    private val checkBoxFour: CheckBox by lazy {
        dialogView.findViewById(R.id.layout_feedback_cb_four)
    }
    private val checkBoxFive: CheckBox by lazy {
        dialogView.findViewById(R.id.layout_feedback_cb_five)
    }
    private val inputField: EditText by lazy {
        dialogView.findViewById(R.id.layout_feedback_input_et)
    }
    private val clearView: View by lazy {
        dialogView.findViewById(R.id.layout_feedback_clear_iv)
    }
    private val submitView: TextView by lazy {
        dialogView.findViewById(R.id.layout_feedback_submit_tv)
    }
    private val closeView: TextView by lazy {
        dialogView.findViewById(R.id.layout_feedback_close_tv)
    }
    private val feedbackModel: QjVideoFeedbackViewModel

    init {
        val provider = ViewModelProvider(owner)
        feedbackModel = provider.get(QjVideoFeedbackViewModel::class.java)
        setTouchOutside(false)
        clearView.setOnClickListener(this)
        submitView.setOnClickListener(this)
        closeView.setOnClickListener(this)
        inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 文字有内容，显示清空图标
                clearView.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun dismiss() {
        dialogListener?.onDismiss()
        super.dismiss()
    }

    /**
     * 页面有点击选中，就拿相应的内容
     */
    private fun appendIfChecked(content: StringBuilder, view: CheckBox) = content.apply {
        if (view.isChecked) append("${view.text}")
    }

    /**
     * 提交反馈
     */
    private fun submitFeedback() {
        // 拿相应的内容
        val content = appendIfChecked(StringBuilder(), checkBoxOne).run {
            appendIfChecked(this, checkBoxTwo).run {
                appendIfChecked(this, checkBoxThree).run {
                    appendIfChecked(this, checkBoxFour).run {
                        appendIfChecked(this, checkBoxFive)
                    }
                }
            }
        }.apply {
            val input = inputField.text.toString()
            if (!TextUtils.isEmpty(input) && !TextUtils.isEmpty(input.trim { it <= ' ' })) {
                append(input.trim { it <= ' ' })
            }
        }
        // 检查内容是否为空
        if (content.isBlank()) {
            ToastUtils.show(StringDecoder.of(byteArrayOf(), byteArrayOf()))
            return
        }
        // 隐藏弹窗
        dismiss()
        // 处理反馈信息
        content.toString().run {
            feedbackModel.submitFeedBack(context, this)
        }
    }

    override fun onClick(view: View) {
        Tracker.onClick(view)
        when (view.id) {
            R.id.layout_feedback_clear_iv -> {
                inputField.setText("")
            }

            R.id.layout_feedback_submit_tv -> {
                if (ClickDebounce.isFastClick()) return
                submitFeedback()
            }

            R.id.layout_feedback_close_tv -> {
                dismiss()
            }
        }
    }
}
