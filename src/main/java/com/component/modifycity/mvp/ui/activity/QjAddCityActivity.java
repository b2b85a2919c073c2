/*
 * Runs the add-city screen: a search box sits above an embedded city fragment, and a banner ad
 * sits in mAdContainer. Each non-empty edit, or the keyboard search action, asks the presenter to
 * search. The presenter answers through setSearchCityDatas, which fills the adapter that shares
 * searchResultList. The back key, the back button and the home menu item all use the same exit
 * rule. When no city is followed, the first press shows a dialog and a second press within two
 * seconds exits the app. Location is started by an AddLocationEvent or one activity result and is
 * stopped in onDestroy.
 */
package com.component.modifycity.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.SearchCityResponseEntity;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.widget.empty.StatusView;
import com.component.modifycity.R;
import com.component.modifycity.R2;
import com.component.modifycity.ad.QjCityRequestAdHelper;
import com.component.modifycity.adapters.QjCitySearchResultAdapter;
import com.component.modifycity.callbacks.QjRefreshCallback;
import com.component.modifycity.di.component.DaggerQjAddCityComponent;
import com.component.modifycity.dialog.QjCityDialogHelper;
import com.component.modifycity.events.AddLocationEvent;
import com.component.modifycity.mvp.contract.QjAddCityContract;
import com.component.modifycity.mvp.presenter.QjAddCityPresenter;
import com.component.modifycity.mvp.ui.fragment.QjAddCityFragment;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.component.modifycity.utils.QjBackHandlerHelper;
import com.component.modifycity.utils.QjCityKeyboardUtils;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ActivityFinishListener;
import unnamed.FontScaleSetting;
import unnamed.ImmersiveHelper;
import unnamed.Logger2;
import unnamed.StatusBarUtil;
import unnamed.StatusViewManager;
import unnamed.StringDecoder;
import unnamed.ViewBindingUtil;
import unnamed.AppComponent2;

/**
 * The annotation registers this activity under the router path, so other modules can open it by
 * path.
 */
@Route(path = "/editModule/addCityActivity")
public class QjAddCityActivity extends BaseBusinessPresenterActivity<QjAddCityPresenter> implements QjAddCityContract.View, View.OnClickListener {

    /**
     * Each public view below is injected by ButterKnife from its R2 id in the layout returned by
     * initView.
     */
    @BindView(R2.id.fragmentContainer)
    public FrameLayout fragmentContainer;
    @BindView(R2.id.backIv)
    public TextView backIv;
    @BindView(R2.id.noSearchCityHint)
    public LinearLayout noSearchCityHint;
    @BindView(R2.id.etSearchCityContent)
    public EditText etSearchCityContent;
    @BindView(R2.id.ivSearchCitySearchIcon)
    public ImageView ivSearchCitySearchIcon;
    @BindView(R2.id.searchCityClear)
    public RelativeLayout searchCityClear;
    @BindView(R2.id.searchCityResult)
    public RelativeLayout searchCityResult;
    @BindView(R2.id.rl_Search_City_Result_Layout)
    public RelativeLayout rlSearchCityResultLayout;
    @BindView(R2.id.search_result_recycle)
    public RecyclerView searchResultRecycle;
    @BindView(R2.id.mAdContainer)
    public FrameLayout mAdContainer;
    @BindView(R2.id.jk_status_view)
    public StatusView jkStatusView;
    @BindView(R2.id.placeholder_llyt)
    public LinearLayout placeholderLlyt;

    private Context mContext;
    /**
     * Created in replaceFragment and dropped in onDestroy.
     */
    private QjAddCityFragment zxAddCityFragment;
    private QjCitySearchResultAdapter citySearchResultAdapter;
    /**
     * The same list instance is handed to the adapter in initSearchResultCities, so clearing it
     * here also empties the adapter's backing data.
     */
    private final List<SearchCityResponseEntity> searchResultList = new ArrayList<>();
    /**
     * Time of the last exit prompt. It starts at 0, so the first press is always more than 2000 ms
     * later and shows the dialog.
     */
    private long checkExitTime;
    /**
     * The ad container is only made visible when this flag is true; every show path below checks
     * it.
     */
    private boolean openAddCityTopOperate;

    // 是否是第一次进
    private boolean isFirstEntry = true;
    // 是否获取定位权限
    private final boolean isGrantLocation = false;
    // 判断是否显示软件盘
    private boolean isShowSoftKeyBoard;

    /**
     * Holds the most recent exit dialog so onDestroy can dismiss it.
     */
    private Dialog mDialog = null;
    /**
     * Passed to startLocation; when the location flow calls it back, this activity finishes.
     */
    private final ActivityFinishListener mAddListener = new ActivityFinishListener() {
        @Override
        public void finishActivity() {
            QjAddCityActivity.this.finish();
        }
    };


    /**
     * Two-press exit: a press at t=10000 with checkExitTime 0 shows the dialog and records 10000.
     * A press at 11500 (gap 1500, not above 2000) exits the app. A press at 12001 (gap 2001) shows
     * the dialog again and resets the timer.
     */
    private void checkExit() {
        if ((System.currentTimeMillis() - checkExitTime) > 2000) {
            checkExitTime = System.currentTimeMillis();
            mDialog = QjCityDialogHelper.showAddCityDialog(this);
        } else {
            QjEdSubDelegateService.getInstance().exitApp(this);
        }
    }

    /**
     * Sets up the screen in order: the status bar, the intent extras, the hint and font size, the
     * back button, the result list, the fragment, the listeners, and finally the banner ad.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(R.color.white), 0);
        ImmersiveHelper.setImmersiveMode(this, true, false);
        mContext = this;
        Bundle bundle = getIntent().getExtras();
        int pageSource = 0;
        // Extras are optional. Without them pageSource stays 0, so the back button is hidden and
        // the keyboard is not auto-shown.
        if (bundle != null) {
            pageSource = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            isShowSoftKeyBoard = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        etSearchCityContent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With the large-font setting on, the search text is fixed at 16sp.
        if (FontScaleSetting.Companion.getInstance().isBigFont()) {
            etSearchCityContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pageSource);
        // A positive pageSource shows the back arrow; zero or negative hides it. The click
        // listener is attached either way.
        if (pageSource <= 0) {
            backIv.setVisibility(View.GONE);
        } else {
            backIv.setVisibility(View.VISIBLE);
        }
        backIv.setOnClickListener(this);

        //加载搜索结果的recyclerView
        initSearchResultCities();

        // The fragment is committed before the listeners are attached, so zxAddCityFragment is set
        // by the time any callback could use it.
        replaceFragment();

        initSearchListener();
        initLocation();
        requestHomeTopBannerAd();
    }

    private void initLocation() {


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location is started only when request code 1356 comes back with result code 0, which is
        // Activity.RESULT_CANCELED.
        if (requestCode == 1356 && resultCode == 0) {
            QjEdSubDelegateService.getInstance().startLocation(this, mAddListener);
        }
    }

    private void initSearchResultCities() {
        // The layout manager uses getActivity(), which returns this activity.
        searchResultRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        citySearchResultAdapter = new QjCitySearchResultAdapter(searchResultList, this);
        searchResultRecycle.setAdapter(citySearchResultAdapter);
    }

    /**
     * Wires the search box. The hint-clearing focus listener, the keyboard search action and the
     * text watcher all drive the result area and the presenter.
     */
    private void initSearchListener() {
        //无结果
        noSearchCityHint.setOnClickListener(null);
        // Reset here so that only the first focus change after setup sends the add-city statistic.
        isFirstEntry = true;
        etSearchCityContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Tracker.onFocusChange(v, hasFocus);
                // On focus gain the hint is moved into the view tag and cleared. On focus loss it
                // is restored from the tag. If the hint is null, nothing is stashed and nothing is
                // restored.
                try {
                    EditText et = (EditText) v;
                    if (et != null) {
                        if (hasFocus) {
                            CharSequence hint = et.getHint();
                            if (hint != null) {
                                et.setTag(hint.toString());
                                et.setHint(null);
                            }
                        } else {
                            Object obj = et.getTag();
                            if (obj != null) {
                                et.setHint(obj.toString());
                            }
                        }

                        // The statistic fires on the first focus change of either kind and never
                        // again, because the flag is cleared at once.
                        if (isFirstEntry) {
                            isFirstEntry = false;
                            QjStatisticHelper.addcityClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                } catch (Exception ex) {
                    Logger2.error(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + ex.getMessage());
                    ex.printStackTrace();
                }
            }
        });
        etSearchCityContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a request, and a trimmed empty string is
                // ignored. Returning false lets the default editor handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchCityStr = etSearchCityContent.getText().toString().trim();
                    Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + searchCityStr);
                    if (!TextUtils.isEmpty(searchCityStr)) {
                        mPresenter.requestGaoDeSearchCity(searchCityStr);
                    }
                }
                return false;
            }
        });

        etSearchCityContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Visibility follows the untrimmed length while the request uses the trimmed
                    // text. For example, typing "  " shows the result area and sends an empty
                    // query.
                    String searchCityStr = s.toString().trim();
                    if (s.length() > 0) {
                        searchCityClear.setVisibility(View.VISIBLE);
                        rlSearchCityResultLayout.setVisibility(View.VISIBLE);
                        searchCityResult.setVisibility(View.VISIBLE);
                        noSearchCityHint.setVisibility(View.GONE);
                        // A request is sent on every keystroke, so results follow the typed text
                        // without pressing search. The ad is hidden while results are shown.
                        mPresenter.requestGaoDeSearchCity(searchCityStr);
                        mAdContainer.setVisibility(View.GONE);
                    } else {
                        // When the box is emptied, the ad returns only if the flag allows it. The
                        // old results are cleared before the result area is hidden.
                        if (openAddCityTopOperate) {
                            mAdContainer.setVisibility(View.VISIBLE);
                        }
                        searchCityClear.setVisibility(View.GONE);
                        clearSearchData();
                        searchCityResult.setVisibility(View.GONE);
                        rlSearchCityResultLayout.setVisibility(View.GONE);
                    }

                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // The Dagger component builds the presenter graph with this activity as the contract view
        // and injects mPresenter.
        DaggerQjAddCityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ViewBindingUtil.createView(this, savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource that holds every view bound above.
        return R.layout.qj_edit_add_city_activity;
    }

    /**
     * The contract's loading, message and launch callbacks are intentionally empty for this
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * A registered back handler gets first chance. If none handles the press, a user with no
     * followed city goes through checkExit; otherwise normal back navigation runs.
     */
    @Override
    public void onBackPressed() {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!QjBackHandlerHelper.handleBackPress(this)) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean attentionedCity = hasAttentionedCity();
            if (!attentionedCity) {
                checkExit();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * 是否关注了城市
     *
     * @return true:关注了城市   false：没有关注城市
     */
    private boolean hasAttentionedCity() {
        // A followed city exists when the database count is above zero. For example, a count of 0
        // returns false and leads to the exit prompt.
        long attentionCityCounts = QjDBSubDelegateService.getInstance().queryAttentionCityCounts();
        return attentionCityCounts > 0;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // The back arrow follows the same rule as the system back key, but calls finish() directly
        // instead of the default back handling.
        if (v.getId() == backIv.getId()) {
            QjStatisticHelper.backClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!QjBackHandlerHelper.handleBackPress(this)) {
                Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!hasAttentionedCity()) {
                    checkExit();
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Location is stopped and the exit dialog dismissed, so no dialog window outlives the
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        QjEdSubDelegateService.getInstance().destroyLocation();
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (zxAddCityFragment != null) {
            zxAddCityFragment = null;
        }
    }

    /**
     * Puts a new QjAddCityFragment into the container. On API 24 and above the commit runs
     * immediately; below that it is queued. Both variants allow state loss, so committing after
     * state is saved does not throw.
     */
    private void replaceFragment() {
        //新的添加城市
        zxAddCityFragment = QjAddCityFragment.newInstance();
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
        mTransaction.replace(R.id.fragment_container, zxAddCityFragment);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTransaction.commitNowAllowingStateLoss();
        } else {
            mTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * The toolbar home item uses the same exit rule. It returns true when a handler consumed it or
     * the dialog was shown. After finish() it falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (QjBackHandlerHelper.handleBackPress(this)) {
                return true;
            }
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean attentionedCity = hasAttentionedCity();
            if (!attentionedCity) {
                checkExit();
                return true;
            } else {
                finish();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Sets a white status bar and immersive mode, with full screen decided by
     * isUseFullScreenMode().
     */
    @Override
    public void setStatusBar() {
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(R.color.qj_common_res_white), 0);
        ImmersiveHelper.setImmersiveMode(this, true, isUseFullScreenMode());
    }

    /**
     * Closes the page-view statistic against the last recorded page id and hides the keyboard, so
     * it does not stay up over the next screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), QjPageId.getInstance().getLastPageId());
        QjCityKeyboardUtils.hideSoftInput(this);
        //隐藏软件盘
    }

    /**
     * On every resume the page id and page-view start are recorded and the network state is
     * rechecked. The keyboard opens again if the intent asked for it.
     */
    @Override
    public void onResume() {
        super.onResume();
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isNetworkAvailable();

        if (isShowSoftKeyBoard) {
            QjCityKeyboardUtils.showSoftInput(etSearchCityContent);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * A null or empty result shows the no-result hint and leaves the adapter unchanged. For a list
     * of 3 cities, the adapter gets the query and the list, and the view scrolls back to the first
     * item.
     */
    @Override
    public void setSearchCityDatas(String searchCityStr, List<SearchCityResponseEntity> datas) {
        if (datas == null || datas.size() == 0) {
            searchCityResult.setVisibility(View.GONE);
            noSearchCityHint.setVisibility(View.VISIBLE);
            return;
        }
        searchCityResult.setVisibility(View.VISIBLE);
        noSearchCityHint.setVisibility(View.GONE);
        citySearchResultAdapter.setData(searchCityStr, datas);
        searchResultRecycle.smoothScrollToPosition(0);
    }

    /**
     * Delivered on the main thread by the event bus; each event starts location with the finish
     * listener.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddLocationEvent(AddLocationEvent event) {
        QjEdSubDelegateService.getInstance().startLocation(this, mAddListener);
    }

    /**
     * Clearing the text also fires onTextChanged with an empty string, which hides the result
     * area. The results are then cleared a second time here.
     */
    @OnClick({R2.id.searchCityClear})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.search_city_clear) {
            etSearchCityContent.getText().clear();
            clearSearchData();
        }
    }

    /**
     * Empties the shared list and then tells the adapter to drop its data.
     */
    private void clearSearchData() {
        if (searchResultList != null) {
            searchResultList.clear();
        }
        citySearchResultAdapter.clearData();
    }

    /**
     * When connected, the status view is hidden and the ad is shown only if the flag is set and no
     * search results are on screen. When offline, only the ad is hidden.
     */
    private void isNetworkAvailable() {
        if (TsNetworkUtils.isNetworkConnected()) {
            StatusViewManager.getInstance().showStatus(false, jkStatusView);
            if (openAddCityTopOperate && rlSearchCityResultLayout.getVisibility() == View.GONE) {
                mAdContainer.setVisibility(View.VISIBLE);
            }
        } else {
            mAdContainer.setVisibility(View.GONE);
        }
    }

    private void refreshData() {
        if (zxAddCityFragment != null) {
            zxAddCityFragment.requestRefreshRecommendAreas(new QjRefreshCallback() {
                @Override
                public void complete() {
                    StatusViewManager.getInstance().showStatus(false, jkStatusView);
                    if (openAddCityTopOperate) {
                        mAdContainer.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Requests the top banner ad into mAdContainer, passing this activity and a flag of true.
     */
    private void requestHomeTopBannerAd() {
        QjCityRequestAdHelper.getInstance().requestHomeTopBannerAd(this, mAdContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }
}
