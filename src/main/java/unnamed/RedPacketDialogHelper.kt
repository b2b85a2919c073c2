/*
 * Builds the red-packet dialogs for a QjRedPacketActivity. Both dialogs show the amount from the
 * pojo, hand the confirm button to a caller's callback, and close on the close button. The
 * countdown variant also drives a repeating timer whose listener shows the time left until the
 * pojo's next receive time. The timer is cancelled when the dialog is dismissed.
 */
package unnamed

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.EndTimeBean
import com.comm.widget.dialog.BaseCenterDialogLife
import com.module.redpacket.activity.QjRedPacketActivity
import com.service.redpacket.bean.RedPacketPojo

class RedPacketDialogHelper(val activity: QjRedPacketActivity) {

    interface DialogCallback {
        fun onConfirm(dialog: Dialog)
    }

    fun showRewardDialog(callback: DialogCallback?, pojo: RedPacketPojo) {
        val dialog = BaseCenterDialogLife(activity, R.layout.dialog_red_packet_recevie)
        val view = dialog.dialogView
        // The !! makes a layout without this id fail right away with a NullPointerException
        // instead of failing silently.
        val tvMoney = view.findViewById<TextView>(R.id.tv_money)!!
        tvMoney.setText("${pojo.paidFree}")

        val ivOpen =
            view.findViewById<View>(R.id.iv_open)!!
        val ivClose =
            view.findViewById<View>(R.id.iv_close)!!
        // Confirming does not dismiss the dialog; the callback gets the dialog so it can decide
        // that, and a null callback makes the button do nothing.
        ivOpen.setOnClickListener {
            Tracker.onClick(it)
            callback?.onConfirm(dialog)
        }

        ivClose.setOnClickListener {
            Tracker.onClick(it)
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showCountdownDialog(
        callback: DialogCallback?,
        pojo: RedPacketPojo,
    ) {
        val dialog = BaseCenterDialogLife(activity, R.layout.dialog_red_packet_receive_scess)
        val view = dialog.dialogView
        val tvMoney = view.findViewById<TextView>(R.id.tv_money)!!
        tvMoney.setText("${pojo.paidFree}")

        val ivOpen =
            view.findViewById<View>(R.id.iv_open)!!
        val ivClose =
            view.findViewById<View>(R.id.iv_close)!!
        ivOpen.setOnClickListener {
            Tracker.onClick(it)
            callback?.onConfirm(dialog)
        }

        ivClose.setOnClickListener {
            Tracker.onClick(it)
            dialog.dismiss()
        }
        // A timestamp in milliseconds, since the listener subtracts System.currentTimeMillis()
        // from it.
        val time = pojo.nextReceiveTime
        val tvHour = view.findViewById<TextView>(R.id.tv_hours)!!
        val tvMinutes =
            view.findViewById<TextView>(R.id.tv_minutes)!!
        val tvSecond =
            view.findViewById<TextView>(R.id.tv_seconds)!!

        // The listener recomputes the remaining time from the wall clock on every tick, so the
        // numbers shown do not depend on the timer's own count.
        val countdown = CountDownTimer2("")
        countdown.start(
            100000L,
            1000,
            CountdownListener(time, tvHour, tvMinutes, tvSecond)
        )
        // Cancelling on dismiss stops ticks from updating views of a dialog that is gone.
        dialog.setOnDismissListener {
            countdown.cancel()
        }
        dialog.show()
    }


    /**
     * The pojo property is a Long target time, not a RedPacketPojo.
     */
    class CountdownListener(
        val pojo: Long,
        val tvHour: TextView,
        val tvMinutes: TextView,
        val tvSecond: TextView,
    ) : CountDownTimer2.Listener {

        /**
         * The tick argument sec is ignored. For example, if the target is 5,999 ms away, different
         * is 5999, and integer division passes 5 seconds to formatTime.
         */
        override fun onTick(sec: Long) {
            val currentTime = System.currentTimeMillis()
            val advertiseTime = pojo
            val different = (advertiseTime - currentTime)
            if (different > 0) {
                val startTime: EndTimeBean = TimeUtil.formatTime((different / 1000))
                tvHour.text = startTime.hour
                tvMinutes.text = startTime.minutes
                tvSecond.text = startTime.second
            } else {
                // Once the target time has been reached or passed, all three fields show a fixed
                // decoded placeholder instead of a negative time.
                tvHour.text = rx1.a(byteArrayOf(), byteArrayOf())
                tvMinutes.text = rx1.a(byteArrayOf(), byteArrayOf())
                tvSecond.text = rx1.a(byteArrayOf(), byteArrayOf())
            }
        }

        override fun onComplete(adPosition: String) {

        }

    }

}
