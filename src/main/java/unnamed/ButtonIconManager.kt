package unnamed

/** Whether the floating buttons show their "back to top" icon. */
class ButtonIconManager {
    companion object {
        var buttonIconStatus = false
            private set

        fun setButtonIconStatus(status: Boolean) {
            buttonIconStatus = status
        }
    }
}
