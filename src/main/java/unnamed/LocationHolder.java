package unnamed;

/** The coordinates of the city the weather page shows, for the 15-day list's day rows. */
public final class LocationHolder {
    private static final LocationHolder INSTANCE = new LocationHolder();

    private LocationHolder() {
    }

    public static LocationHolder getInstance() {
        return INSTANCE;
    }

    public String getLatitude() {
        return AppContextHolder2.getInstance().getLatitude();
    }

    public String getLongitude() {
        return AppContextHolder2.getInstance().getLongitude();
    }
}
