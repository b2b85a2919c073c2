package unnamed;

/** Gives the weather-list card the "like" (zan) offer that ZanManager holds. */
public final class ZanConfigHolder {
    public static final ZanConfigHolder instance = new ZanConfigHolder();

    private ZanConfigHolder() {
    }

    public Object getConfig() {
        return ZanManager.instance.getZanInfo();
    }
}
