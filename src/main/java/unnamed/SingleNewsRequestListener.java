package unnamed;

/** Hears whether the first page of an embedded news list came empty. */
public interface SingleNewsRequestListener {
    void onNewsLoaded(boolean isEmpty);
}
