/*
 * A shared instance whose getters ask AppContextHolder2's instance on every call and keep nothing
 * themselves. A city change there shows at the next call.
 */
package unnamed;

/** The city the weather page shows now, as kept by AppContextHolder2. */
public final class CurrentCityHolder {
    private static final CurrentCityHolder INSTANCE = new CurrentCityHolder();

    public static CurrentCityHolder getInstance() {
        return INSTANCE;
    }

    public String getAreaCode() {
        return AppContextHolder2.getInstance().getAreaCode();
    }

    public String getCityName() {
        return AppContextHolder2.getInstance().getCityName();
    }

    public String getParentAreaCode() {
        return AppContextHolder2.getInstance().getParentAreaCode();
    }

    public boolean isPositioned() {
        return AppContextHolder2.getInstance().isLocationCity();
    }
}
