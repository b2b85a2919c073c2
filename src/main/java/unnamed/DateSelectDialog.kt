/*
 * A bottom dialog that embeds a date picker into time_layout, keeps the latest picked date as a
 * string, and hands it to the confirm callback. A callback given to the builder chain rewrites
 * selectedDate with DateUtils2.formatDate whenever the picker reports a date. A non-empty
 * selectTime is parsed to preset both the picker and selectedDate. Cancel only dismisses.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.bytedance.applog.tracker.Tracker
import java.text.SimpleDateFormat
import java.util.Calendar

class DateSelectDialog(context: Context,
                       selectTime: String?,
                       confirm: (String) -> Unit) : BaseBottomDialog(context, R.layout.qj_voice_dialog_play_time) {


    /**
     * Starts empty, so confirming before any date is picked or preset passes "".
     */
    private var selectedDate: String = ""

    init {
        val timeLayoutView = getView(R.id.time_layout) as FrameLayout

        tz1(context) { date, v -> }
            .e(false)
            .i(timeLayoutView)
            .s(booleanArrayOf(false, false, false, true, true, false))
            .f(context.resources.getColor(android.R.color.transparent))
            .j(context.resources.getColor(android.R.color.transparent))
            .p(context.resources.getColor(R.color.halo_blue))
            .m(1f)
            .o(context.resources.getColor(android.R.color.transparent))
            .k(3)
            .q(context.resources.getColor(R.color.bg_black))
            .c(true)
            .n(false)
            .d(true)
            .b(true)
            .g(ScreenUtils.dpToPx(context, 40F))
            .l(R.layout.dialog_select_time_custom) { }
            .r { date ->
                selectedDate = DateUtils2.formatDate(date)
            }.apply {
                if (!selectTime.isNullOrEmpty()) {
                    val sf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // SimpleDateFormat.parse throws ParseException if selectTime does not match
                    // the pattern, and that exception leaves the constructor.
                    val date = sf.parse(selectTime)
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    h(calendar)
                    // The raw input is kept without reformatting, so confirm returns selectTime
                    // unchanged unless the user picks another date.
                    selectedDate = selectTime
                }
            }.a()
            .apply {
                u(false)
            }

        //确定按钮
        getView(R.id.tv_confirm).setOnClickListener { v: View? ->
            Tracker.onClick(v)
            // The callback runs before dismiss, while the dialog is still showing.
            confirm.invoke(selectedDate)
            dismiss()
        }
        getView(R.id.tv_cancel).setOnClickListener { v: View? ->
            Tracker.onClick(v)
            dismiss()
        }
    }
}
