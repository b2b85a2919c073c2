package com.service.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.component.statistic.event.QjMainTabItem;

import unnamed.UpgradeDialogCallback;

/** The main module (main page, tabs, feedback, widgets, upgrade) as the other modules reach it. */
public interface WeatherMainService extends IProvider {

    boolean isAppInitialized();

    ViewGroup createFeedBackView(FragmentActivity activity);

    void onFeedBackActivityResult(int requestCode, int resultCode);

    Intent getMainActivityIntent(Context context);

    void dispatchWidgetUpdate(Context context);

    void refreshWidgets(Context context);

    boolean isHotStartPending();

    boolean supportShowDialogInFragment();

    void runMainAction();

    void switchToHomeTab();

    void setCurrentSelectTab(String currentSelectTab);

    String getCurrentSelectTab();

    void ensureFlagEnabled();

    boolean isHasVoiceTab();

    void setBottomTabShown(boolean show);

    void openFeedBack(Context context, int parentId);

    void startFetchIfNeeded(Application application);

    void openPersonalRankTab(Context context);

    void checkAppUpdate(FragmentActivity activity, boolean isUserManualCheck, UpgradeDialogCallback callback);

    void refreshTodayWeather(String areaCode, String weatherJson);

    /** Whether the user moved from the home tab to another one (home popups then stop). */
    default boolean isTabSwitched() {
        String tab = getCurrentSelectTab();
        return !TextUtils.isEmpty(tab) && !TextUtils.equals(tab, QjMainTabItem.HOME_TAB.elementName);
    }

    default boolean isOtherTabSelected() {
        return isTabSwitched();
    }

    default boolean isMainActive() {
        return isTabSwitched();
    }

    default boolean shouldStopTask() {
        return isTabSwitched();
    }

    /** Whether a start-up page (hot start) still covers the main page, so popups wait. */
    default boolean isPopupShowing() {
        return isHotStartPending();
    }

    default Intent getMainIntent(Context context) {
        return getMainActivityIntent(context);
    }

    default Intent buildIntent(Context context) {
        return getMainActivityIntent(context);
    }

    default void openWeatherPage(Context context, int parentId) {
        openFeedBack(context, parentId);
    }

    default ViewGroup getWeatherView(FragmentActivity activity) {
        return createFeedBackView(activity);
    }

    default void onActivityResult(int requestCode, int resultCode) {
        onFeedBackActivityResult(requestCode, resultCode);
    }

    default void saveWeather(String areaCode, String weatherJson) {
        refreshTodayWeather(areaCode, weatherJson);
    }

    default void checkUpdate(FragmentActivity activity, boolean isUserManualCheck, UpgradeDialogCallback callback) {
        checkAppUpdate(activity, isUserManualCheck, callback);
    }

    /** Shows or hides the main page's bottom tabs (the news list of a page hides them). */
    default void setShow(boolean show) {
        setBottomTabShown(show);
    }

    /** The tab the main page shows. */
    default String getStatus() {
        return getCurrentSelectTab();
    }

    /** Opens a tab of the main page by its name. */
    default void setUserId(String tab) {
        setCurrentSelectTab(tab);
    }

    default boolean isAvailable() {
        return isAppInitialized();
    }

    /** Whether the main page has a voice tab, to which a voice plays. */
    default boolean isSupported() {
        return isHasVoiceTab();
    }

    /** Whether another tab than home is up (the home page then skips its refresh). */
    default boolean isEnabled() {
        return isTabSwitched();
    }

    /** Full refresh of the desktop widgets. */
    default void start(Context context) {
        dispatchWidgetUpdate(context);
    }

    /** Refresh of the desktop widgets' time and weather from what is stored. */
    default void startWeatherPage(Context context) {
        refreshWidgets(context);
    }

    default void refresh() {
        runMainAction();
    }

    default void release() {
        switchToHomeTab();
    }

    default void recycle() {
        switchToHomeTab();
    }
}
