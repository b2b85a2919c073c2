package unnamed;

/** Shows or hides the shadow under a page's tab row. */
public interface ShadowVisibilityListener {
    void onVisibility(boolean visible);
}
