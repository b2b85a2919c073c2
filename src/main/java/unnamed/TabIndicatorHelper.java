/*
 * Builds a MagicIndicator tab strip for a ViewPager from a list of titles and links the two.
 * Callers run setup first, which stores the indicator and pager and creates a CommonNavigator with
 * an adapter. setAdjustMode only takes effect once that navigator exists, and bind attaches the
 * navigator and ties the pager to the strip. If setup got a null input, the fields stay unset and
 * bind does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.applog.tracker.Tracker;
import com.dravato.main.modules.desktoptools.widget.QjScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * MagicIndicator + ViewPager 绑定
 */
public class TabIndicatorHelper {
    public final Context context;
    public CommonNavigator navigator;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    public TabIndicatorHelper(Context context) {
        this.context = context;
    }

    /**
     * Static accessor for the stored context, which the adapter below uses to load colour
     * resources.
     */
    public static Context getContext(TabIndicatorHelper helper) {
        return helper.context;
    }

    /**
     * Before setup there is no navigator, so a call made earlier is silently ignored; returns this
     * for chaining.
     */
    public TabIndicatorHelper setAdjustMode(boolean adjustMode) {
        if (navigator != null) {
            navigator.setAdjustMode(adjustMode);
        }
        return this;
    }

    public TabIndicatorHelper setup(List<String> titles, MagicIndicator indicator,
                                    ViewPager viewPager, int mode) {
        // Any null argument or a null context leaves every field unchanged and returns this, which
        // later makes bind a no-op.
        if (titles == null || context == null || viewPager == null || indicator == null) return this;
        magicIndicator = indicator;
        this.viewPager = viewPager;
        navigator = new CommonNavigator(this.context);
        navigator.setAdapter(new IndicatorAdapter() {
            @Override
            public int getCount() {
                // The count comes straight from the caller's list, which is not copied here.
                return titles.size();
            }

            @Override
            public PagerTitleView getTitleView(Context context, int index) {
                // Selected tabs switch to bold and deselected ones back to the default face, both
                // at 20 dp, so only weight and the colours set below mark the selection.
                QjScaleTransitionPagerTitleView titleView = new QjScaleTransitionPagerTitleView(context) {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        setTypeface(Typeface.DEFAULT);
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        setTypeface(Typeface.DEFAULT_BOLD);
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    }
                };
                titleView.setNormalColor(TabIndicatorHelper.getContext(TabIndicatorHelper.this).getResources().getColor(2131099751));
                titleView.setSelectedColor(TabIndicatorHelper.getContext(TabIndicatorHelper.this).getResources().getColor(2131099754));
                titleView.setText(titles.get(index));
                // Titles are limited to 8 ems on a single line and cut with an ellipsis at the
                // end.
                titleView.setMaxEms(8);
                titleView.setEllipsize(TextUtils.TruncateAt.END);
                titleView.setSingleLine();
                // Tapping a tab moves the ViewPager to that tab's index.
                titleView.setOnClickListener(view ->
                        selectItem(viewPager, index, view));
                return titleView;
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                // The line is 4 dp tall and 24 dp wide with a 2 dp corner radius, uses the mode
                // passed to setup, and has an accelerating start interpolator and a decelerating
                // end interpolator with factor 2.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(mode);
                indicator.setLineHeight(DensityUtils.dpToPx(context, 4.0));
                indicator.setLineWidth(DensityUtils.dpToPx(context, 24.0));
                indicator.setRoundRadius(DensityUtils.dpToPx(context, 2.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(TabIndicatorHelper.getContext(TabIndicatorHelper.this).getResources().getColor(2131099717));
                return indicator;
            }
        });
        return this;
    }

    public void bind() {
        // Needs a completed setup; it installs the navigator on the indicator, then
        // MagicIndicatorBinder binds indicator and pager.
        if (magicIndicator != null && navigator != null && viewPager != null) {
            magicIndicator.setNavigator(navigator);
            MagicIndicatorBinder.bind(magicIndicator, viewPager);
        }
    }

    /**
     * Records the click with Tracker before switching the page.
     */
    private static void selectItem(ViewPager viewPager, int index, View view) {
        Tracker.onClick(view);
        viewPager.setCurrentItem(index);
    }
}
