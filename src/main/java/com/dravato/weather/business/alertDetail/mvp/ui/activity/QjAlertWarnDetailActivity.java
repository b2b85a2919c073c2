/*
 * Shows one or more weather warnings as swipeable pages under a tab strip, with a header for the
 * place name and a popup for jumping between tabs. The launch helpers put a start page index, a
 * list of warning entities and a source flag into the intent. initData reads the flag and then
 * either builds the pages straight from the intent list (flag 0) or asks the presenter for the
 * area's current warnings (flag 1 or any other value), which come back through
 * setAlertWarnCollection. Both paths end with initMultiAlertWarnPager followed by
 * initMagicIndicator, and both read warnWeatherPushEntities and currentItem, so these must be set
 * first. onResume and onPause report page start and end to statistics, and onResume also requests
 * remote and ad configuration.
 */
package com.dravato.weather.business.alertDetail.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.comm.widget.popup.SelectPopup;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.weather.R;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.business.alertDetail.adapters.QjWarnFragmentPagerAdapter;
import com.dravato.weather.business.alertDetail.fragments.QjAlertWarnDetailFragment;
import com.dravato.weather.business.alertDetail.mvp.presenter.QjAlertWarnDetailPresenter;
import com.dravato.weather.entitys.push.QjWarnWeatherPushEntity;
import com.dravato.weather.main.view.QjMarqueeTextView;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdInitCallbacks;
import unnamed.AdManager8;
import unnamed.AlertWarnDetailModel;
import unnamed.AppContextHolder2;
import unnamed.AppComponent2;
import unnamed.AreaStore;
import unnamed.CollectionUtils;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.DaggerAlertWarnDetailComponent;
import unnamed.DensityUtils3;
import unnamed.IndicatorAdapter;
import unnamed.KeyValueStore;
import unnamed.Logger2;
import unnamed.OnPopupSelectListener;
import unnamed.StatusBarUtils;
import unnamed.StringDecoder;
import unnamed.TabSelectHelper;
import unnamed.ViewBindingUtil;

/**
 * The ARouter path lets other modules open this screen by its path string without referring to the
 * class.
 */
@Route(path = "/app/AlertWarnDetailActivity")
public class QjAlertWarnDetailActivity extends BaseBusinessPresenterActivity<QjAlertWarnDetailPresenter> implements AlertWarnDetailModel {

    /**
     * Intent extra keys shared by the launch helpers and by the readers in initViewByHome,
     * initViewByNotify and initData; a caller and this screen must use these same constants.
     */
    public static final String currentItemKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String warnWeatherPushEntitiesKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String areaCodeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Location city taken from AdManager8 during view setup; setAlertWarnCollection compares its
     * area code with the shown warning to decide whether to show the location icon.
     */
    public AttentionCityEntity positionAttentionCityEntity;
    /**
     * Warnings backing the pager, one page and one tab title per entry. The intent list replaces
     * it, and setAlertWarnCollection either replaces it with fresh data or keeps it with every
     * entry marked overdue.
     */
    public ArrayList<QjWarnWeatherPushEntity> warnWeatherPushEntities = new ArrayList<>();
    public ArrayList<QjWarnWeatherPushEntity> warnWeatherNotifyEntities = new ArrayList<>();
    /**
     * Index i in the fragment list and in the title list both belong to entry i of
     * warnWeatherPushEntities; initMultiAlertWarnPager fills both and hands them to the pager
     * adapter.
     */
    public List<QjAlertWarnDetailFragment> alertWarnDetailFragments = new ArrayList<>();
    public List<String> titleLists = new ArrayList<>();
    public QjWarnFragmentPagerAdapter warnFragmentPagerAdapter;
    @BindView(R.id.iv_alert_warn_detail_back)
    public ImageView ivAlertWarnDetailBack;
    @BindView(R.id.tv_alert_warn_detail_city_name)
    public QjMarqueeTextView tvAlertWarnDetailCityName;
    @BindView(R.id.fl_alert_warn_detail_head_layout)
    public FrameLayout flAlertWarnDetailHeadLayout;
    @BindView(R.id.tab_more_ll_)
    public LinearLayout tabMoreRl;
    @BindView(R.id.alert_warn_detail_pager)
    public ViewPager alertWarnDetailPager;
    @BindView(R.id.me_tab)
    public com.comm.common_sdk.widget.smarttablayout.SmartTabLayout magicIndicator;
    @BindView(R.id.layout_tab_)
    public RelativeLayout mLayoutTab;
    /**
     * Page shown first: read from the intent, or set to the index of the warning whose id equals
     * mId in freshly loaded data.
     */
    private int currentItem = 0;
    private AlertNameAdapter mAlertNameAdapter;
    private String mAreaCode;
    /**
     * Id of the warning the user opened, used to find that warning again in the presenter's
     * result.
     */
    private String mId;
    /**
     * Source flag from the intent: 0 takes the home path, 1 the notification path, and any other
     * value the generic path; onPause also uses it to choose the reported page id.
     */
    private int mFrom = 0;
    private String mPassAreaCode;
    /**
     * Set only on the generic path; when non-empty, onPause reports it in place of the flag-based
     * page id.
     */
    private String mSourcePageId;

    /**
     * Opens the screen from a notification with flag 1, so initData reloads the area's warnings
     * through the presenter. FLAG_ACTIVITY_NEW_TASK allows a non-activity context to start it, and
     * CLEAR_TOP removes activities above an existing instance of this screen.
     */
    public static void clickNotifyLaunch(@NonNull Context context, int position, @NonNull ArrayList<QjWarnWeatherPushEntity> warnWeatherPushEntities) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QjAlertWarnDetailActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(currentItemKey, position);
        intent.putExtra(warnWeatherPushEntitiesKey, warnWeatherPushEntities);
        context.startActivity(intent);
    }

    /**
     * Opens the screen from inside the app with flag 0, so the passed list is shown as given;
     * areaCode is later compared with AreaStore's region to choose between the location name and
     * the county name.
     */
    public static void launch(@NonNull Context context, int position, @NonNull ArrayList<QjWarnWeatherPushEntity> warnWeatherPushEntities, String areaCode) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QjAlertWarnDetailActivity.class);
        intent.putExtra(currentItemKey, position);
        intent.putExtra(areaCodeKey, areaCode);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        intent.putExtra(warnWeatherPushEntitiesKey, warnWeatherPushEntities);
        context.startActivity(intent);
    }

    public void launchActivity(Intent intent) {

    }

    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * The more button shows only when there are more than three warnings: four shows it, three
     * hides it. The strip and its container hide only at exactly one warning, so a null or empty
     * list (length 0) leaves them visible.
     */
    private void initMagicIndicator(List<QjWarnWeatherPushEntity> alerts) {
        int len = (alerts == null) ? 0 : alerts.size();

        if (len > 3) {
            tabMoreRl.setVisibility(View.VISIBLE);
        } else {
            tabMoreRl.setVisibility(View.GONE);
        }

        // Binds the strip to the pager; both paths call this after initMultiAlertWarnPager has set
        // the adapter.
        magicIndicator.setViewPager(alertWarnDetailPager);
        magicIndicator.setVisibility(len == 1 ? View.GONE : View.VISIBLE);
        mLayoutTab.setVisibility(len == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds one fragment per warning and a title made of its type plus a string from
     * StringDecoder, wraps both lists in the adapter and opens the page at currentItem. A null
     * list returns before the pager gets an adapter.
     */
    private void initMultiAlertWarnPager() {
        if (warnWeatherPushEntities == null) {
            return;
        }
        for (int i = 0; i < warnWeatherPushEntities.size(); i++) {
            QjAlertWarnDetailFragment warnDetailFragment = QjAlertWarnDetailFragment.newInstance(warnWeatherPushEntities.get(i));
            alertWarnDetailFragments.add(warnDetailFragment);
            titleLists.add(warnWeatherPushEntities.get(i).getType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        warnFragmentPagerAdapter = new QjWarnFragmentPagerAdapter(getSupportFragmentManager(), alertWarnDetailFragments, titleLists);
        alertWarnDetailPager.setAdapter(warnFragmentPagerAdapter);//给ViewPager设置适配器
        alertWarnDetailPager.setCurrentItem(currentItem);//设置当前显示的标签页

        alertWarnDetailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When a page is selected, the title view inside the tab at the same position is
                // passed to TabSelectHelper, keeping the tab styling in step with swipes.
                TabSelectHelper.onTabSelected(magicIndicator.getTabAt(position).findViewById(R.id.tv_alert_warn_detail_item_title));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ViewBindingUtil.getBindingView(this, savedInstanceState);
    }

    /**
     * Home path: reads the list, the start index and the passed area code from the intent. The
     * back button is wired before the empty check, so back still works when there is no data.
     */
    private void initViewByHome() {
        Intent intent = getIntent();
        warnWeatherPushEntities = (ArrayList<QjWarnWeatherPushEntity>) intent.getSerializableExtra(warnWeatherPushEntitiesKey);
        currentItem = intent.getIntExtra(currentItemKey, 0);
        mPassAreaCode = intent.getStringExtra(areaCodeKey);
        ivAlertWarnDetailBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            back();
        });
        if (warnWeatherPushEntities == null || warnWeatherPushEntities.isEmpty()) {
            return;
        }
        positionAttentionCityEntity = AdManager8.getInstance().getLocationCity();
        Logger2.debug(TAG,
                TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + warnWeatherPushEntities.size());
        if (currentItem < warnWeatherPushEntities.size()) {
            QjWarnWeatherPushEntity weatherPushEntity = warnWeatherPushEntities.get(currentItem);
            if (weatherPushEntity != null) {
                // If the passed area code equals AreaStore's region, the header shows the location
                // name, or the name and detail joined through a format string when detail is
                // non-empty; otherwise it shows the county name of the current warning. The
                // location icon follows the same comparison.
                if (TextUtils.equals(mPassAreaCode, AreaStore.getRegion())) {
                    if (TextUtils.isEmpty(AppContextHolder2.getInstance().getLocationDetail())) {
                        tvAlertWarnDetailCityName.setText(AppContextHolder2.getInstance().getLocationName());
                    } else {
                        tvAlertWarnDetailCityName.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContextHolder2.getInstance().getLocationName(), AppContextHolder2.getInstance().getLocationDetail()));
                    }
                } else {
                    tvAlertWarnDetailCityName.setText(weatherPushEntity.getCountyName());
                }

                updateLocationIcon(TextUtils.equals(mPassAreaCode, AreaStore.getRegion()));

                // Stores true under the warning's area code in KeyValueStore.
                KeyValueStore.putBoolean2(weatherPushEntity.areaCode, true);
            }
        }
        // Runs even when currentItem is out of range and the header was skipped, for example index
        // 5 with three entries.
        initMultiAlertWarnPager();
        initMagicIndicator(warnWeatherPushEntities);
    }

    /**
     * Notification path: the area code and id come from the first warning in the list, not from
     * the one at currentItem. The presenter then loads that area's warnings, and the result
     * arrives in setAlertWarnCollection.
     */
    private void initViewByNotify() {
        Intent intent = getIntent();
        warnWeatherPushEntities = (ArrayList<QjWarnWeatherPushEntity>) intent.getSerializableExtra(warnWeatherPushEntitiesKey);
        currentItem = intent.getIntExtra(currentItemKey, 0);

        positionAttentionCityEntity = AdManager8.getInstance().getLocationCity();
        if (!CollectionUtils.isEmpty(warnWeatherPushEntities)) {
            QjWarnWeatherPushEntity weatherPushEntity = warnWeatherPushEntities.get(0);
            mAreaCode = weatherPushEntity.areaCode;
            mId = weatherPushEntity.id;
        }
        mPresenter.getWeatherGroup(mAreaCode);
    }

    /**
     * Puts the location drawable on the right of the city name, or clears all compound drawables.
     * setBounds is needed because setCompoundDrawables draws a drawable only within its bounds;
     * the minimum width is used for both sides, so the icon is square.
     */
    private void updateLocationIcon(boolean isLocation) {
        if (isLocation) {
            Drawable drawable = QjMainApp.getContext().getResources().getDrawable(R.drawable.ic_location_n);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
            tvAlertWarnDetailCityName.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvAlertWarnDetailCityName.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.common_tab_scroll_view_pager_layout;
    }

    /**
     * The header's top padding is the status bar height plus 3dp, so a 24dp bar gives 27dp; the
     * bottom padding is 8dp.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));

        int height = StatusBarUtils.getStatusBarHeight(this);
        flAlertWarnDetailHeadLayout.setPadding(0, height + DensityUtils3.dp2px(QjMainApp.getContext(), 3f), 0, DensityUtils3.dp2px(QjMainApp.getContext(), 8f));

        Intent intent = getIntent();
        mFrom = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        switch (mFrom) {
            case 0:
                initViewByHome();
                break;
            case 1:
                initViewByNotify();
                break;
            // Generic path: reads the area code, warning id, start index and source page id from
            // the intent, then lets the presenter load the area's warnings.
            default:
                mAreaCode = intent.getStringExtra(areaCodeKey);
                mId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                currentItem = intent.getIntExtra(currentItemKey, 0);
                mSourcePageId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mPresenter.getWeatherGroup(mAreaCode);
                break;
        }

        // The more button opens a popup listing every tab title.
        tabMoreRl.setOnClickListener(v -> {
            Tracker.onClick(v);
            showTabDialog();
        });

        magicIndicator.setFadingEdgeLength(DensityUtils3.dp2px(this, 20f));
        magicIndicator.setHorizontalFadingEdgeEnabled(true);
    }

    /**
     * Reports the back click to statistics, then finishes; the back arrow calls this on both the
     * home path and the data callback path.
     */
    public void back() {
        QjStatisticHelper.backClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.business_card_item_bg), 0);
        StatusBarUtils.applyStatusBarMode(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        String pId;
        // Without a source page id, flag 0 reports one page id, and flags 1 and above both report
        // the other.
        if (TextUtils.isEmpty(mSourcePageId)) {
            pId = mFrom == 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            pId = mSourcePageId;
        }
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), pId);
    }

    /**
     * Each resume reports page start and requests remote configuration and ad configuration. The
     * success callbacks do nothing, and an ad configuration failure goes to the default handler in
     * AdInitCallbacks.
     */
    @Override
    public void onResume() {
        super.onResume();
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });

        AdConfigManager.getInstance().requestAdConfig(this, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String msg) {
                AdInitCallbacks.defaultOnFailed(this, code, msg);
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Dagger builds the component from the app component and this view, then injects
        // mPresenter, which the notification and generic paths need.
        DaggerAlertWarnDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * Presenter callback. If the new list contains the warning with id mId, its index becomes
     * currentItem and the new list replaces the old one; for example, a match at alerts[2] gives
     * currentItem 2. Otherwise, including when the result is empty, the existing entries are kept
     * and each one is marked overdue.
     */
    @Override
    public void setAlertWarnCollection(List<QjWarnWeatherPushEntity> alerts) {
        // A list missing from the intent becomes an empty list, so the loops and the size check
        // below can run.
        if (warnWeatherPushEntities == null) {
            warnWeatherPushEntities = new ArrayList<>();
        }
        if (!CollectionUtils.isEmpty(alerts)) {
            // 新数据中找不到当前预警时，原有预警全部标记为已过期
            boolean overdue = true;
            for (int i = 0, len = alerts.size(); i < len; i++) {
                QjWarnWeatherPushEntity info = alerts.get(i);
                if (TextUtils.equals(mId, info.id)) {
                    overdue = false;
                    currentItem = i;
                    break;
                }
            }
            if (overdue) {
                for (QjWarnWeatherPushEntity pushEntity : warnWeatherPushEntities) {
                    pushEntity.overdue = true;
                }
            } else {
                warnWeatherPushEntities.clear();
                warnWeatherPushEntities.addAll(alerts);
            }
        } else {
            for (QjWarnWeatherPushEntity pushEntity : warnWeatherPushEntities) {
                pushEntity.overdue = true;
            }
        } ;
        // In the overdue case currentItem keeps its intent value and indexes the old list; if it
        // is beyond that list's size, the header is left unchanged.
        if (currentItem < warnWeatherPushEntities.size()) {
            QjWarnWeatherPushEntity weatherPushEntity = warnWeatherPushEntities.get(currentItem);
            if (weatherPushEntity != null) {
                tvAlertWarnDetailCityName.setText(weatherPushEntity.getCountyName());

                // The location icon shows only when a location city is known and its area code
                // equals the warning's area code.
                updateLocationIcon(positionAttentionCityEntity != null
                        && positionAttentionCityEntity.getAreaCode()
                        .equals(weatherPushEntity.getAreaCode()));

                KeyValueStore.putBoolean2(weatherPushEntity.areaCode, true);
            }
        }
        // Wires the back arrow here as well, because only the home path wires it in its init
        // method.
        ivAlertWarnDetailBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            back();
        });
        initMultiAlertWarnPager();
        initMagicIndicator(warnWeatherPushEntities);
    }

    /**
     * Inner adapter type with no members of its own; all of its behaviour comes from
     * IndicatorAdapter.
     */
    public class AlertNameAdapter extends IndicatorAdapter {

    }

    /**
     * Opens a popup anchored on the more button that lists the tab titles, with the current page
     * preselected. Choosing an entry moves the pager to that index, and an index of -1 is ignored.
     */
    private void showTabDialog() {
        int cuPosition = alertWarnDetailPager.getCurrentItem();
        SelectPopup selectPopup = new SelectPopup(this, titleLists, cuPosition, new OnPopupSelectListener() {
            @Override
            public void onSelect(String result, int idx) {
                if (idx != -1) {
                    if (alertWarnDetailPager != null) {
                        alertWarnDetailPager.setCurrentItem(idx);
                    }
                }
            }
        });
        selectPopup.setShowPopupWindow(tabMoreRl);
    }
}
