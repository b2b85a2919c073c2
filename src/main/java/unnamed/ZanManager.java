package unnamed;

/** The "like" (zan) offer the home cards show under them; none until the app is given one. */
public final class ZanManager {
    public static final ZanManager instance = new ZanManager();

    /** The offer as the server gave it, or null. */
    public Object data;

    private ZanManager() {
    }

    public Object getZanInfo() {
        return data;
    }
}
