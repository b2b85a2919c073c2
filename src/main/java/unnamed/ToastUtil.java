package unnamed;

/** Short toasts, at the bottom or in the middle of the screen. */
public class ToastUtil {
    public static void show(String text) {
        ToastUtils.showShort(text);
    }

    public static void showCentered(String text) {
        ToastUtils.showShortCentered(text);
    }
}
