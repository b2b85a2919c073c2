/*
 * Binds one angling-site list item into a row that shows up to five days of per-day data as a
 * swipeable pager with a strip of day tabs, a site summary card and an ad slot. bindData casts the
 * item and trims its info list to at most five entries. It then builds one fragment per day for
 * the ViewPager2, fills the summary card from the first day, builds the tab navigator and requests
 * an ad, in that order. The pager and tabs stay in step both ways: page callbacks forward scroll
 * and selection to the indicator, and a tab tap moves the pager. Selecting a tab also refreshes
 * the summary card's level badge from that day's index.
 */
package com.module.fishing.mvp.adpater.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.widget.customer.NewCommonNavigator;
import com.module.fishing.R;
import com.module.fishing.bean.QjAnglingSiteBean;
import com.module.fishing.mvp.adpater.QjAnglingSiteInfoAdpater;
import com.module.fishing.mvp.ui.fragment.QjAnglingSiteFragment;
import com.module.fishing.mvp.ui.item.QjAnglingSiteInfoItems;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.DateHelper;
import unnamed.DensityUtils3;
import unnamed.IndicatorAdapter;
import unnamed.PagerIndicator;
import unnamed.PagerTitle;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ViewAnimUtils;
import unnamed.WeatherDetails;
import unnamed.WeatherManager;
import unnamed.WeatherUtils;

/**
 * 5 日容器
 *
 */
public class QjFiveDayDataHolder extends QjAnglingSiteHolder {

    /**
     * Created on the first bind and reused through replace on later binds, so rebinding a recycled
     * holder swaps the fragments instead of building a new adapter.
     */
    public QjAnglingSiteInfoAdpater adpater = null;
    public MagicIndicator magicIndicator ;
    public ViewPager2 viewpager;
    public NewCommonNavigator commonNavigator;
    /**
     * Activity used as the context for inflation and density math, and also as the host passed to
     * the fragment adapter and the ad request.
     */
    public FragmentActivity mContext;
    public FrameLayout flyAd;
    //钓场信息
    public QjAnglingSiteInfoItems anglingSiteInfo;

    public String mDesc = "";

    public int mIndex = 0;

    public QjFiveDayDataHolder(FragmentActivity activity, @NonNull View itemView) {
        super(itemView);
        mContext = activity;
        magicIndicator = itemView.findViewById(R.id.magic_indicator);
        viewpager = itemView.findViewById(R.id.view_page2);
        flyAd = itemView.findViewById(R.id.fly_ad);

        anglingSiteInfo = itemView.findViewById(R.id.qj_anglingsite_info);

        // Registered once per holder. Forwarding onPageScrolled lets the tab strip follow a finger
        // swipe, and forwarding the selected position keeps the indicator on the page actually
        // shown.
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position,positionOffset,positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.c(position);
            }
        });
    }

    public QjFiveDayDataHolder(@NonNull View itemView, Fragment context) {
        super(itemView, context);
    }

    public int selectedIndex = 0;
    public int currentScrollTab = 0;
    /**
     * Cleared and refilled on every bind; the same list instance is handed to the adapter.
     */
    private final List<QjAnglingSiteFragment> mFragmentList = new ArrayList<>();
    public QjAnglingSiteBean.AnglingSiteBeanItem mAnglingSiteBean = null;

    /**
     * Either the bean's own list or a subList view of its first five entries, so it shares storage
     * with the bean rather than being a copy.
     */
    public List<QjAnglingSiteBean.Info> mAnglingSiteInfoItem = new ArrayList<>();


    /**
     * Seeds the summary card with the first day's description and index. It requires
     * mAnglingSiteBean to be set and the list to have at least one entry, which bindData provides
     * before calling it.
     */
    private void initAng(){
        anglingSiteInfo.bindSite(mAnglingSiteBean,mAnglingSiteInfoItem.get(0).getDesc(), mAnglingSiteInfoItem.get(0).getIndex());
    }

    /**
     * A fresh navigator is built on each bind so the titles match the current list. With adjust
     * mode off, tab widths come from the layout params set in getTitleView.
     */
    private void initMagicIndicator() {
        commonNavigator = new NewCommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new IndicatorAdapter() {
            @Override
            public int getCount() {
                return mAnglingSiteInfoItem.size();
            }

            @Override
            public PagerTitle getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View view = LayoutInflater.from(context).inflate(R.layout.qj_inflate_bottom_weather,null);
                QjAnglingSiteBean.Info info = mAnglingSiteInfoItem.get(index);
                TextView tv_day = view.findViewById(R.id.tv_day);
                ImageView iv_weather = view.findViewById(R.id.iv_weather);
                TextView tv_weather = view.findViewById(R.id.tv_weather);
                tv_day.setText(DateHelper.instance.format(info.getDate()));
                tv_weather.setText(WeatherUtils.getWeatherLabel(info.getSkycons()));
                boolean isNight = false;
                // Day or night comes from the globally loaded current weather, not from the day
                // being drawn, so every tab uses the same flag; it stays false when no weather is
                // loaded.
                WeatherDetails currentWeather = WeatherManager.factory.getInstance().getWeatherInfo();
                if (currentWeather!= null){
                    isNight = currentWeather.isNight();
                }
                Drawable drawable = WeatherUtils.getWeatherBgDrawable(mContext,info.getSkycons(),isNight);
                Glide.with(context).load(drawable).into(iv_weather);
                //设置宽度
                int realWidth = DensityUtils3.getScreenWidth(mContext) - DensityUtils3.dp2px(mContext,4*2) * (mAnglingSiteInfoItem.size()+1);
                int marginLeft = DensityUtils3.dp2px(mContext,5);
                int marginRight = DensityUtils3.dp2px(mContext,5);
                // The last-tab check comes first, so a single-day list gets 5 dp on the left and 8
                // dp on the right. Otherwise the first tab gets 8 dp on its outer left edge, the
                // last tab 8 dp on its outer right edge, and inner edges get 5 dp.
                if (index == mAnglingSiteInfoItem.size() - 1){
                    marginLeft = DensityUtils3.dp2px(mContext,5);
                    marginRight = DensityUtils3.dp2px(mContext,8);
                }else if (index == 0){
                    marginLeft = DensityUtils3.dp2px(mContext,8);
                    marginRight = DensityUtils3.dp2px(mContext,5);
                }
                // Integer division drops any remainder pixels.
                realWidth /= mAnglingSiteInfoItem.size();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(realWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(marginLeft, 0, marginRight, 0);
                commonPagerTitleView.setContentView(view, params);
                // Styles each tab by state: deselected clears the background and dims the text and
                // icon, while selected restores full opacity and adds the highlight.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        view.setBackgroundDrawable(null);
                        tv_day.setAlpha(0.4f);
                        iv_weather.setAlpha(0.4f);
                        tv_weather.setAlpha(0.27f);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        view.setBackgroundDrawable(mContext.getDrawable(R.drawable.qj_select_item_top_5day_menu));
                        // Ties tab selection to the summary card, so the level badge tracks the
                        // selected day's index.
                        anglingSiteInfo.updateLevel(mAnglingSiteInfoItem.get(index).getIndex());
                        tv_day.setAlpha(1f);
                        iv_weather.setAlpha(1f);
                        tv_weather.setAlpha(1f);
                    }

                    @Override
                    public void c(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // A tap records the click and jumps the pager without animation. The page callback
                // registered in the constructor then forwards the new position to the indicator.
                commonPagerTitleView.setOnClickListener(v->selectItem(index,v));
                return commonPagerTitleView;
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                // No indicator is drawn, so selection shows only through the title styling in the
                // listener.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }


    /**
     * 加载view page
     */
    private void initViewPage(){
        // Without a bound bean the pager and its adapter are left untouched.
        if (mAnglingSiteBean == null){
            return;
        }
        mFragmentList.clear();
        for (QjAnglingSiteBean.Info info : mAnglingSiteInfoItem){
            QjAnglingSiteFragment f = QjAnglingSiteFragment.Companion.newInstance(info);
            mFragmentList.add(f);
        }
        if (adpater == null){
            adpater = new QjAnglingSiteInfoAdpater(mContext,mFragmentList);
        }else {
            adpater.replace(mFragmentList);
        }
        // The adapter is set again even when it is reused, so the pager rebuilds its pages from
        // the replaced list.
        viewpager.setAdapter(adpater);

    }


    private void selectItem(int index, View view) {
        Tracker.onClick(view);
        selectedIndex = index;
        viewpager.setCurrentItem(index,false);
    }



    /**
     * 请求广告
     */
    private void requestAd(String adId){
        // If the ad service is not registered, nothing loads and the ad slot keeps whatever
        // visibility it had.
        OsAdRequestParams params = new OsAdRequestParams().setActivity(mContext).setAdPosition(adId);
        OsAdLibService libService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        if (libService == null){
            return;
        }
        libService.loadAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel adModel) {
                // Only a non-null ad view replaces the slot's contents. Clearing first keeps
                // repeated binds from stacking several ads.
                if (flyAd != null){
                    if (adModel != null && adModel.getAdView() != null){
                        flyAd.removeAllViews();
                        flyAd.setVisibility(View.VISIBLE);
                        flyAd.addView(adModel.getAdView());
                        ViewAnimUtils.show(flyAd);
                    }
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel adModel) {
            }

            @Override
            public void onAdExposed(OsAdCommModel adModel) {
            }

            @Override
            public void onAdError(OsAdCommModel adModel, int code, String msg) {
                // Errors from the ad source equal to this decoded constant are ignored and leave
                // the slot as it is; any other error hides the slot.
                if (adModel != null && TextUtils.equals(adModel.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return;
                if (flyAd != null) {
                    flyAd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClose(OsAdCommModel adModel) {
                // The same source check applies on close: a matching source keeps the slot, others
                // animate it away.
                if (adModel != null && TextUtils.equals(adModel.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return;
                ViewAnimUtils.hide(flyAd);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel adModel) {
                // The remaining callbacks delegate to shared default handlers.
                AdListenerDefaults.onAdAnimShowNext(this, adModel);
            }

            @Override
            public void onAdNext(OsAdCommModel adModel) {
                AdListenerDefaults.onAdNext(this, adModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adModel) {
                AdListenerDefaults.onAdVideoComplete(this, adModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adModel) {
                AdListenerDefaults.onImageLoadEnd(this, adModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel adModel, String target, String title, String url) {
                AdListenerDefaults.onStartActivity(this, adModel, target, title, url);
            }
        });
    }

    public void setAdViewVis(int visibility){
        flyAd.setVisibility(visibility);
    }

    @Override
    public void bindData(Object itemData, List list) {
        super.bindData(itemData, list);
        // The cast assumes the item is an AnglingSiteBeanItem; any other type throws
        // ClassCastException.
        mAnglingSiteBean = (QjAnglingSiteBean.AnglingSiteBeanItem) itemData;
        // Example: 7 info entries keep the first five, 3 entries keep all three, and a null list
        // is stored as null.
        if (mAnglingSiteBean.getInfo() != null &&  mAnglingSiteBean.getInfo().size() > 5){
            mAnglingSiteInfoItem =  mAnglingSiteBean.getInfo().subList(0,5);
        }else {
            mAnglingSiteInfoItem =  mAnglingSiteBean.getInfo();
        }
        // initAng runs before initMagicIndicator because bindSite assigns the card's levelText.
        // Until then, updateLevel calls made from tab selection return without effect.
        initViewPage();
        initAng();
        initMagicIndicator();
        String adId = StringDecoder.decode(new byte[]{}, new byte[]{});
        requestAd(adId);
    }
}
