/*
 * Shows the air-quality map screen by hosting a QjAqiMapFragment. launch packs a list of position
 * beans plus latitude and longitude strings into an Intent; initData reads them back and
 * replaceFragment hands them to the fragment placed in R.id.fragmentWidget. The refresh layout
 * starts disabled: startRefresh enables it and triggers a refresh, and onRefresh closes it after
 * 200 ms and disables it again. Dependencies come from QjAqiMapComponent, the back icon is wired
 * through ButterKnife, and onResume/onPause report page start and end to QjStatistic.
 */
package com.dravato.weather.business.aqimap.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.component.statistic.base.QjStatistic;
import com.dravato.weather.R;
import com.dravato.weather.business.airquality.bean.QjAqiPositionBean;
import com.dravato.weather.business.aqimap.QjAqiMapFragment;
import com.dravato.weather.business.aqimap.mvp.presenter.QjAqiMapPresenter;
import com.dravato.weather.databinding.QjActivityAqiMapBinding;

import java.util.ArrayList;

import unnamed.AqiMapViewContract;
import unnamed.AppComponent2;
import unnamed.ImmersiveHelper;
import unnamed.Logger2;
import unnamed.OnRefreshListener2;
import unnamed.QjAqiMapComponent;
import unnamed.RefreshLayout;
import unnamed.StringDecoder;

public class QjAqiMapActivity extends BaseBusinessPresenterActivity<QjAqiMapPresenter> implements AqiMapViewContract, OnRefreshListener2 {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Intent extra keys shared by launch, which writes them, and initData, which reads them; both
     * sides must use these same constants or the extras come back null.
     */
    public static final String aqiPositionBeansKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String aqiCityLatitudeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String aqiCityLongitudeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private QjActivityAqiMapBinding mBinding;
    private String aqiCityLatitude;
    private String aqiCityLongitude;

    /**
     * Filled from the launching Intent in initData and passed to the fragment unchanged; null if
     * the extra was never put.
     */
    private ArrayList<QjAqiPositionBean> mAqiPositionBeans;

    /**
     * Static entry point for opening this screen; the three values are read back in initData under
     * the same keys.
     */
    public static void launch(@NonNull Context context, ArrayList<QjAqiPositionBean> aqiPositionBeans, String lat, String lon) {
        // Returns without starting anything when no context is given.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, QjAqiMapActivity.class);
        intent.putExtra(aqiCityLatitudeKey, lat);
        intent.putExtra(aqiCityLongitudeKey, lon);
        intent.putExtra(aqiPositionBeansKey, aqiPositionBeans);
        context.startActivity(intent);
    }

    /**
     * 手动添加fragment
     */

    private void replaceFragment() {
        // Uses the fields set in initData, so it must run after those reads; replace swaps out any
        // fragment already in the container.
        QjAqiMapFragment mainFragment = QjAqiMapFragment.newInstance(mAqiPositionBeans,aqiCityLatitude,aqiCityLongitude);
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentWidget, mainFragment);
        // From API 24 (N) the commit runs synchronously, so the fragment exists when this method
        // returns; older versions use the asynchronous commit. Both variants skip the state-loss
        // check, so committing after state was saved does not throw.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
            transaction.commitNowAllowingStateLoss();
        }else{
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        // mBinding is used by initData, startRefresh and onRefresh, so they depend on this
        // inflation having run first.
        mBinding = QjActivityAqiMapBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersiveHelper.setStatusBar(this, true, false);
        mBinding.refreshHeader.setTitleColor(R.color.qjColorWhite);

        Intent intent = getIntent();
        mAqiPositionBeans = intent.getParcelableArrayListExtra(aqiPositionBeansKey);
        aqiCityLatitude = intent.getStringExtra(aqiCityLatitudeKey);
        aqiCityLongitude = intent.getStringExtra(aqiCityLongitudeKey);

        // Pull-to-refresh stays off until startRefresh turns it on, and onRefresh turns it off
        // again when it finishes.
        mBinding.fragmentRefreshlayout.setEnableRefresh(false);
        mBinding.fragmentRefreshlayout.setOnRefreshListener(this);
        replaceFragment();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Enables refresh only for this programmatic autoRefresh; onRefresh, registered as the
     * listener in initData, then closes and disables it.
     */
    public void startRefresh(){
        mBinding.fragmentRefreshlayout.setEnableRefresh(true);
        mBinding.fragmentRefreshlayout.autoRefresh();
    }

    @Override
    public void hideLoading() {

    }

    /**
     * ButterKnife binding, through QjAqiMapActivity_ViewBinding, forwards back-icon clicks here;
     * the id check makes that click finish the activity.
     */
    @OnClick({ R.id.ivTitleBack})
    public void onClick(View view) {

        int viewId = view.getId();
        if (viewId == R.id.ivTitleBack) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @OnClick handler to the back icon.
        ButterKnife.bind(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public void killMyself() {
        finish();
    }

    public void launchActivity(Intent intent) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        Logger2.error("",StringDecoder.decode(new byte[]{}, new byte[]{}));
        // After 200 ms on a Handler tied to the calling thread's looper, the refresh is marked
        // successful and refresh is disabled again. The user cannot pull to refresh until
        // startRefresh runs next.
        new Handler().postDelayed(() -> {
            // Guards against the layout reference being null when the delayed task runs.
            if(mBinding.fragmentRefreshlayout != null) {
                mBinding.fragmentRefreshlayout.finishRefresh(true);
                mBinding.fragmentRefreshlayout.setEnableRefresh(false);
            }
        }, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page-view statistic opened in onResume, so each resume/pause cycle produces
        // one start/end pair.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onResume() {
        super.onResume();
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the component from the app component and this activity, then injects this
        // activity's dependencies.
        QjAqiMapComponent.builder().appComponent(appComponent).activity(this).build().inject(this);
    }
}
