/*
 * Shows a feedback form dialog and sends the entered text through QjVideoFeedbackViewModel.
 * Construction resolves the views and makes this dialog their click listener. For
 * FeedbackData.CONTENT_ONLY it also hides the subtitle and all four option boxes. Tapping submit
 * builds one string from the checked option labels, the trimmed free text and the phone number,
 * then checks it. If the checks pass, it dismisses the dialog and hands the string to the view
 * model. Every close path goes through dismiss, which notifies the listener first.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.widget.PhoneLimitEditText
import com.module.panorama.busness.feedback.QjVideoFeedbackViewModel
import com.service.user.QjUserService

/**
 * 反馈意见弹框
 */
class FeedbackDialog(
    private val activity: ComponentActivity,
    private val feedback: FeedbackData,
    private val listener: DialogListener2?,
    owner: ViewModelStoreOwner = activity as? ViewModelStoreOwner
        ?: throw Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
) : AdCountdownDialog(activity, R.style.comm_qj_process_dialog), View.OnClickListener {
    /**
     * ViewModelProvider returns the instance already held in the owner's store if there is one, so
     * the view model can outlive this dialog.
     */
    private val viewModel = ViewModelProvider(owner)[QjVideoFeedbackViewModel::class.java]

    /**
     * Each view is looked up lazily on first access, and !! throws if the id is absent from
     * dialogView.
     */
    private val titleView: TextView by lazy { dialogView.findViewById<TextView>(R.id.feedback_title)!! }
    private val subtitleView: TextView by lazy { dialogView.findViewById<TextView>(R.id.feedback_subtitle)!! }

    private val firstCheckBox: CheckBox by lazy { dialogView.findViewById<CheckBox>(R.id.option_first)!! }
    private val secondCheckBox: CheckBox by lazy { dialogView.findViewById<CheckBox>(R.id.option_second)!! }
    private val thirdCheckBox: CheckBox by lazy { dialogView.findViewById<CheckBox>(R.id.option_third)!! }
    private val fourthCheckBox: CheckBox by lazy { dialogView.findViewById<CheckBox>(R.id.option_fourth)!! }

    private val contentEditText: EditText by lazy { dialogView.findViewById<EditText>(R.id.edt_content)!! }

    private val phoneEditText: PhoneLimitEditText by lazy { dialogView.findViewById<PhoneLimitEditText>(R.id.feedback_phone_edt)!! }


    private val userButton: View by lazy { dialogView.findViewById<View>(R.id.feedback_user)!! }

    private val submitButton: TextView by lazy { dialogView.findViewById<TextView>(R.id.feedback_submit)!! }
    private val cancelButton: TextView by lazy { dialogView.findViewById<TextView>(R.id.feedback_cancel)!! }

    init {
        isTouchOutside = false
        submitButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        userButton.setOnClickListener(this)

        titleView.text = feedback.title
        contentEditText.hint = feedback.hint
        // Other FeedbackData values keep the layout's default visibility.
        when (feedback) {
            FeedbackData.CONTENT_ONLY -> {
                subtitleView.visibility = View.GONE
                firstCheckBox.visibility = View.GONE
                secondCheckBox.visibility = View.GONE
                thirdCheckBox.visibility = View.GONE
                fourthCheckBox.visibility = View.GONE
            }
            else -> {

            }
        }
    }

    /**
     * The listener hears onDismiss before the dialog closes, whether on cancel, on the user button
     * or after a valid submit.
     */
    override fun dismiss() {
        listener?.onDismiss()
        super.dismiss()
    }


    /**
     * Returns the same builder so calls can nest; the nesting below appends labels in the order
     * first, second, third, fourth.
     */
    private fun appendIfChecked(builder: StringBuilder, checkBox: CheckBox): StringBuilder {
        if (checkBox.isChecked) {
            builder.append(checkBox.text.toString() + "")
        }
        return builder
    }


    private fun submit() {
        val builder = appendIfChecked(appendIfChecked(appendIfChecked(appendIfChecked(StringBuilder(), firstCheckBox), secondCheckBox), thirdCheckBox), fourthCheckBox)
        val trim = contentEditText.text.toString().trim { it <= ' ' }
        if (!TextUtils.isEmpty(trim)) {
            builder.append(trim)
        }
        val phone = phoneEditText.text.toString()
        // Each failed check shows a toast and returns, leaving the dialog open. The checks run in
        // this order: blank phone, length, empty text, pattern.
        if (phone.isBlank()) {
            ToastUtils3.toaster.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // 13 is 11 digits plus the two separators. For example, "138 1234 5678" loses index 8 and
        // then index 3, leaving 11 digits. The later index is deleted first so that the earlier
        // one does not shift.
        if (phone.length != 13) {
            ToastUtils3.toaster.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if (builder.isBlank()) {
            ToastUtils3.toaster.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }


        // Strip the two separators from the formatted phone number
        val phoneStr = StringBuilder(phone).delete(8, 9)
            .delete(3, 4)

        // The stripped number must pass PatternValidator.isValidInput before anything is sent.
        if (!PatternValidator.isValidInput(phoneStr.toString())) {
            ToastUtils3.toaster.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        // The decoded text and the stripped phone follow the options and the content, and the
        // whole string goes to submitFeedBack.
        val name = builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + phoneStr).toString()
        dismiss()
        viewModel.submitFeedBack(activity, name)
    }


    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.feedback_submit -> {
                // Only submit is debounced, so a fast repeat tap is dropped.
                if (ClickDebounce.helper.isFastClick()) return
                submit()
            }
            R.id.feedback_cancel -> {
                dismiss()
            }
            R.id.feedback_user -> {
                val userService = ServiceLocator.getInstance().getService(QjUserService::class.java)
                // With no QjUserService registered, the tap does nothing and the dialog stays
                // open.
                if (userService != null) {
                    userService.observeLoginState(activity, activity)
                    dismiss()
                }
            }
        }
    }
}
