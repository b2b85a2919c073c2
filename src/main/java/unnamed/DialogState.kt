package unnamed

/** The "the app left the screen for a system dialog" flag, kept in [AgreementState] where the pages reset it. */
object DialogState {
    var isShowing: Boolean
        get() = AgreementState.isShowing
        set(value) {
            AgreementState.isShowing = value
        }
}
