package unnamed;

/** Hears whether the first page of an embedded news list came with items (onResult(true) when it did). */
public interface SingleNewsRequestListener extends ResultListener {
    default void onNewsLoaded(boolean isEmpty) {
        onResult(!isEmpty);
    }
}
