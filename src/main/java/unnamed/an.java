// Options of the page indicator stand-in (com.zhpan.indicator.IndicatorView) under the short setter names one caller uses.
package unnamed;

public class an extends IndicatorOptions {
    /** Indicator style. */
    public void q(int indicatorStyle) {
        setIndicatorStyle(indicatorStyle);
    }

    /** Slider widths: normal, checked. */
    public void B(int normalWidth, int checkedWidth) {
        setSliderWidth(normalWidth, checkedWidth);
    }

    /** Gap between sliders. */
    public void z(int sliderGap) {
        setSliderGap(sliderGap);
    }

    /** Slide mode. */
    public void v(int slideMode) {
        setSlideMode(slideMode);
    }

    /** Slider colours: normal, checked. */
    public void x(int normalColor, int checkedColor) {
        setSliderColor(normalColor, checkedColor);
    }

    /** Slider height. */
    public void y(int sliderHeight) {
        setSliderHeight(sliderHeight);
    }

    /** Number of pages. */
    public void u(int pageSize) {
        setPageSize(pageSize);
    }
}
