package unnamed;

/** Hears whether the first page of a news list came with items. */
public interface NewsRequestListener extends SingleNewsRequestListener {
    void onResult(boolean hasData);
}
