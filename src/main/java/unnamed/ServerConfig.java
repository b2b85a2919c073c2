package unnamed;

/** Addresses of the app's web pages (the shop), on the server the configuration names. */
public final class ServerConfig {
    private ServerConfig() {
    }

    /** The shop's page; its path is a hidden string. */
    public static String getShoppingUrl() {
        return ConfigHolder.config.baseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** The address a shop item's page is reached under (the item's id follows). */
    public static String getCachedSecretKey() {
        return getShoppingUrl();
    }
}
