package unnamed;

/** The two buttons of the first guide tips view. */
public interface FirstTipsCallback {
    void onTodo();

    void cancel();
}
