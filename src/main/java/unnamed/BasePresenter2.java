package unnamed;

/** A page's presenter, started and destroyed with its page. */
public interface BasePresenter2 {
    default void onStart() {
    }

    default void onDestroy() {
    }
}
