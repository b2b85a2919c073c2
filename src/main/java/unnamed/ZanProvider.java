package unnamed;

/** Gives the home cards the "like" (zan) offer that ZanManager holds. */
public final class ZanProvider {
    public static final ZanProvider instance = new ZanProvider();

    private ZanProvider() {
    }

    public Object getZanInfo() {
        return ZanManager.instance.getZanInfo();
    }
}
