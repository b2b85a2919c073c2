package unnamed;

/** One key and value that a task or a page link carries. */
public class CouponItem {
    private String key;
    private String value;

    public CouponItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
