/*
 * Holds one ad position's name, style and limit settings as plain get/set pairs with no checks, so
 * an unset config reads as a null position, style 0 and null limits.
 */
package unnamed;

/** The configuration of one ad position. */
public class AdPositionConfig {
    private String adPosition;
    private int adStyle;
    private AdLimitConfig limitConfig;

    public String getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public AdLimitConfig getLimitConfig() {
        return limitConfig;
    }

    public void setLimitConfig(AdLimitConfig limitConfig) {
        this.limitConfig = limitConfig;
    }
}
