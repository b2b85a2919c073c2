package unnamed;

import java.util.List;

/** One operation-slot entry that an ad answer may carry: its key-value entries (coupons and the like) and its gift. */
public class AdItemInfo {
    private List<Entry> couponItems;
    private String giftName;
    /** Milliseconds between the turns of a goods carousel shown with the ad. */
    private Integer scrollInterval;

    public List<Entry> getCouponItems() {
        return couponItems;
    }

    public List<Entry> getEntries() {
        return couponItems;
    }

    public List<Entry> getItems() {
        return couponItems;
    }

    public String getGiftName() {
        return giftName;
    }

    public Integer getScrollInterval() {
        return scrollInterval;
    }

    public static class Entry {
        private String key;
        private String value;
        private String label;
        private String couponId;

        public String getKey() {
            return key;
        }

        public String getName() {
            return key;
        }

        public String getCode() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public String getCouponId() {
            return couponId;
        }
    }
}
