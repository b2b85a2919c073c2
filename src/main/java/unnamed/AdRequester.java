package unnamed;

/** The red packet ads' way to request an ad: through {@link AdManager3}. */
public final class AdRequester {
    private AdRequester() {
    }

    public static AdManager3 getInstance() {
        return AdManager3.getInstance();
    }
}
