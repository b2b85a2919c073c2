package unnamed;

/** Told when an ad that was already closed is closed again. */
public interface ExistCloseListener {
    void exc();
}
