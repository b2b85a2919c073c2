package unnamed;

/** Hears an ad container's window events (shown, focus, attached, detached). */
public interface ViewStatusListener {
    void onWindowVisibilityChanged(int visibility);

    void onWindowFocusChanged(boolean hasWindowFocus);

    void onAttachToWindow();

    void onDetachFromWindow();
}
