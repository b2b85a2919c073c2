package unnamed;

/** Whether one of the app's purchase dialogs is showing. */
public final class DialogState {
    public static boolean isShowing;

    private DialogState() {
    }
}
