package unnamed;

/**
 * Page ids and addresses of the app's web pages (air quality, resource pages). The sources hold none of
 * their values, so they stay empty and the pages open without an address.
 */
public final class JsActionIds {
    public static final String AQI_PAGE_URL = "";
    public static final String URL_FORMAT = "";
    public static final String firstPageId = "";
    public static final String secondPageId = "";

    private JsActionIds() {
    }
}
