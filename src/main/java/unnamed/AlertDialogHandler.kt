/*
 * Shows the attention-city dialog for a loaded ad entity, but only when a task flag in TaskQueue
 * is set and the PDR switch in GlobalConfig is on. Otherwise it reports failure at once. Every way
 * the dialog can close reports failure to the base controller, and the task flag is cleared
 * afterwards, except on the switch-off path.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * 处理关注地域添加弹窗
 */
class AlertDialogHandler(activity: FragmentActivity) :
    AbstractAdController(activity) {

    init {
        slotIndex = 6
    }


    override fun onAdLoaded(entity: DialogEntity?) {
        // The dialog is only shown when the task-3 flag was set beforehand, so this handler acts
        // once per setting of that flag.
        if (TaskQueue.getInstance().isTask3Added()) {
            if (GlobalConfig.isOpenPdrEnabled()) {
                val dialog = AdDisplayGate.getInstance().createAttentionCityDialog(
                    activity,
                    entity?.content,
                    object : ConfirmCallback {
                        // Confirm, status change, cancel and dismiss all end in notifyFailure, so
                        // the controller treats any close of this dialog the same way.
                        override fun clickConfirm(type: String?) {
                            notifyFailure()
                        }

                        override fun onStatusChanged(type: String?) {
                            notifyFailure()
                        }

                        override fun clickCancel() {
                            notifyFailure()
                        }

                        override fun onDismiss() {
                            // The super call is kept so the interface's default dismiss behaviour
                            // still runs before failure is reported.
                            super.onDismiss()
                            notifyFailure()
                        }
                    }
                )
                showDialog(dialog)
            } else {
                notifyFailure()
                // This return skips the flag reset below, so the task-3 flag stays set when the
                // switch is off.
                return
            }

        } else {
            notifyFailure()
        }
        // Reached after the dialog is shown or when the flag was unset, and clears the flag so
        // later loads fall through to notifyFailure.
        TaskQueue.getInstance().setTask3Added(false)
    }

}
