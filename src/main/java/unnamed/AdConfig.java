package unnamed;

/** The settings one ad load runs with. */
public class AdConfig {
    private int adStyle;
    private int maxShowCount;
    private long showInterval;
    /** Seconds to wait before the ad shows. */
    private Integer delaySeconds = 0;

    public Integer getDelaySeconds() {
        return delaySeconds;
    }

    /** The wait before the ad, under the name the luck-draw popups use. */
    public Integer getIntervalSeconds() {
        return delaySeconds;
    }

    public void setDelaySeconds(Integer delaySeconds) {
        this.delaySeconds = delaySeconds == null ? 0 : delaySeconds;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public int getMaxShowCount() {
        return maxShowCount;
    }

    public void setMaxShowCount(int maxShowCount) {
        this.maxShowCount = maxShowCount;
    }

    public long getShowInterval() {
        return showInterval;
    }

    public void setShowInterval(long showInterval) {
        this.showInterval = showInterval;
    }
}
