package unnamed;

/** Tells an embedded news view whether its tab row should show. */
public interface TabStatusCallback {
    void setNewsVisible(boolean visible);
}
