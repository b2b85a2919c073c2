// Options of the page indicator stand-in (com.zhpan.indicator.IndicatorView): slider sizes, gap, colours and page count.
package unnamed;

import androidx.annotation.ColorInt;

/** The indicator draws rounded sliders that slide smoothly, the style and slide mode its callers ask for. */
public class IndicatorOptions {
    /**
     * indicatorStyle and slideMode are stored as given and returned unchanged by getIndicatorStyle
     * and getAnimationType; nothing here checks their values.
     */
    private int indicatorStyle;
    private int slideMode;
    /**
     * getPageSize and getCount both report pageSize, the only page count this class holds.
     */
    private int pageSize;
    private int sliderWidthNormal;
    private int sliderWidthChecked;
    private int sliderHeight;
    private int sliderGap;
    /**
     * Both colour defaults stay in place until setSliderColor replaces them. getUnselectedColor
     * and getSelectedColor return these same two fields.
     */
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFF6C6D72;
    private int currentPosition;
    private float progress;

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSliderWidth(int normalWidth, int checkedWidth) {
        this.sliderWidthNormal = normalWidth;
        this.sliderWidthChecked = checkedWidth;
    }

    public void setSliderHeight(int sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSliderGap(int sliderGap) {
        this.sliderGap = sliderGap;
    }

    public void setSliderColor(@ColorInt int normalColor, @ColorInt int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSliderWidthNormal() {
        return sliderWidthNormal;
    }

    public int getSliderWidthChecked() {
        return sliderWidthChecked;
    }

    public int getSliderHeight() {
        return sliderHeight;
    }

    public int getSliderGap() {
        return sliderGap;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getCheckedColor() {
        return checkedColor;
    }

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public int getAnimationType() {
        return slideMode;
    }

    public int getCount() {
        return pageSize;
    }

    public int getSelectedColor() {
        return checkedColor;
    }

    public int getUnselectedColor() {
        return normalColor;
    }

    /**
     * Spacing, radius, indicator width and max width are float forms of the int slider sizes, used
     * for drawing maths such as IndicatorMetrics.getCoordinateX.
     */
    public float getSpacing() {
        return sliderGap;
    }

    public float getRadius() {
        // Half the slider height rounds the ends fully: a slider 6 px high gets a radius of 3.
        return sliderHeight / 2f;
    }

    public float getIndicatorWidth() {
        // Only the normal width is used here; the checked width enters through getMaxWidth. With
        // normal width 8, gap 4 and selectedWidth 16, IndicatorMetrics puts slider 2 at 8 + 2 * 12
        // = 32.
        return sliderWidthNormal;
    }

    public float getMaxWidth() {
        // The larger of the two widths, so space sized from it fits the checked slider even when
        // that slider is set narrower than the normal one.
        return Math.max(sliderWidthNormal, sliderWidthChecked);
    }

    /** The page shown and how far (0..1) it is scrolled towards the next one. */
    public void setCurrentPosition(int currentPosition, float progress) {
        this.currentPosition = currentPosition;
        this.progress = progress;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public float getProgress() {
        return progress;
    }
}
