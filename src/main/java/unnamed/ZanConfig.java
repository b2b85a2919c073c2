package unnamed;

/** Gives the home cards the "like" (zan) offer that ZanManager holds. */
public final class ZanConfig {
    public static final ZanConfig instance = new ZanConfig();

    private ZanConfig() {
    }

    public Object getZanInfo() {
        return ZanManager.instance.getZanInfo();
    }
}
