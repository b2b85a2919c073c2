/*
 * Shows a list of recommended areas for quickly adding a city, along with a hint about the
 * currently located city. initData wires the status view's retry buttons, shows the location hint,
 * then asks the presenter for recommended areas. The presenter answers through showHotCityScene,
 * which updates the status view and either creates the list adapter and click listener or swaps in
 * new data. A tapped item either switches to an already-followed district over EventBus and closes
 * the activity, or asks the presenter to save it. The hasRecommendAreas flag stops
 * checkRecommendAreas from re-requesting once a list has been shown.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.widget.empty.StatusView;
import com.component.modifycity.R;
import com.component.modifycity.R2;
import com.component.modifycity.adapters.QjQuickAddAttentionCityAdapter;
import com.component.modifycity.callbacks.QjRefreshCallback;
import com.component.modifycity.di.component.DaggerQjQuickAddComponent;
import com.component.modifycity.dialog.QjRequestDataLoadingDialog;
import com.component.modifycity.entitys.QjQuickAddCityBean;
import com.component.modifycity.events.AddLocationEvent;
import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.mvp.presenter.QjQuickAddPresenter;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.jess.arms.base.BaseFragment;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjLocationCompleteEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppComponent2;
import unnamed.ClickDebounce;
import unnamed.Logger2;
import unnamed.StatusViewListener;
import unnamed.StatusViewManager;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;

public class QjQuickAddFragment extends BaseFragment<QjQuickAddPresenter> implements QjQuickAddContract.View {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @BindView(R2.id.city_recycle_view)
    public RecyclerView cityRecycleView;

    /**
     * Created once in onCreate, shown and hidden by showLoading and hideLoading, and dismissed in
     * onDestroyView.
     */
    private QjRequestDataLoadingDialog xtRequestDataLoadingDialog;

    @BindView(R2.id.tv_location_city_hint)
    public TextView tvLocationCityHint;
    /**
     * Only showHotCityScene sets this, and only for a non-empty list; nothing in this class resets
     * it, so once true it blocks checkRecommendAreas for the fragment's lifetime.
     */
    private volatile boolean hasRecommendAreas = false;
    /**
     * Built lazily on the first non-empty list; later lists go through setNewData, so the item
     * listener is attached only once.
     */
    private QjQuickAddAttentionCityAdapter xtQuickAddAttentionCityAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * 上次点击时间戳
     */
    public long lastBackPress = 0l;

    @BindView(R2.id.tv_click_location)
    public TextView tvClickLocation;

    @BindView(R2.id.view_status)
    public StatusView mStatusView;

    /**
     * getActivity returns null when the fragment is detached, so the finish call is guarded.
     */
    private void finishCurrentActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Does nothing while the adapter is null, so it must run after the adapter is created, as
     * showHotCityScene does.
     */
    private void initCityListener() {
        if (xtQuickAddAttentionCityAdapter != null) {
            xtQuickAddAttentionCityAdapter.setClickItemListener((cityPbmDbInfo, position) -> {
                if (cityPbmDbInfo != null) {
                    Logger2.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    /**
                     * 防重复点击
                     */
                    long nowTime = System.currentTimeMillis();
                    long curBackPressTime = nowTime;
                    // Example: with lastBackPress 10000, a tap at 11200 gives 1200 < 1500 and is
                    // dropped; a tap at 11600 passes and sets lastBackPress to 11600. Dropped taps
                    // do not move the timestamp, and the first tap passes because lastBackPress
                    // starts at 0.
                    if (curBackPressTime - lastBackPress < 1500L) {
                        Logger2.debug("", StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    lastBackPress = curBackPressTime;

                    // The first row reports a different statistic label from the other rows; both
                    // pass the city name.
                    if (position == 0) {
                        /**
                         * 列表第一排数据
                         */
                        QjStatisticHelper.addcityClick(cityPbmDbInfo.getName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        QjStatisticHelper.addcityClick(cityPbmDbInfo.getName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // An already-followed city needs no save: the switch event carries an entity
                    // built by the helper, and the activity closes.
                    if (cityPbmDbInfo.isHasAttentioned()) {
                        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cityPbmDbInfo.toString());
                        /**
                         * 已关注的区县，切换到该区县
                         */
                        EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(cityPbmDbInfo)));
                        finishCurrentActivity();
                        return;
                    }

                    // When TsNetworkUtils.d is true the presenter saves the city; the cast needs
                    // the fragment hosted in QjAddCityActivity, otherwise it throws
                    // ClassCastException.
                    if (TsNetworkUtils.d(getContext())) {
                        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cityPbmDbInfo.toString());
                        mPresenter.requestSaveAttentionCity(cityPbmDbInfo, ((QjAddCityActivity) getActivity()));
                    } else {
                        // Otherwise a centered toast shows a string resource and nothing is saved.
                        ToastUtils3.showCentered(mContext.getResources().getString(2131821420));
                    }
                }
            });
        }
    }


    /**
     * Arguments are an empty Bundle; no values are passed in.
     */
    public static QjQuickAddFragment newInstance() {
        QjQuickAddFragment fragment = new QjQuickAddFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 展示定位城市提示语
     */
    private void showLocationCityHint() {
        try {
            AttentionCityEntity locationedCity = QjDBSubDelegateService.getInstance().getLocationedCity();
            // With no located city or an empty city name, only the location button text changes
            // and the hint keeps its previous text.
            if (locationedCity == null || TextUtils.isEmpty(locationedCity.getCityName())) {
                if(tvClickLocation != null){
                    tvClickLocation.setText(getActivity().getResources().getString(2131821394));
                }
                return;
            }
            // The bound views are null after unbind, so each use is null-checked.
            if (tvLocationCityHint != null) {
                // With a detail address, the city name and address fill a format string; otherwise
                // the name is shown alone.
                if(!TextUtils.isEmpty(locationedCity.getDetailAddress())){
                    tvLocationCityHint.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locationedCity.getCityName(), locationedCity.getDetailAddress()));
                }else{
                    tvLocationCityHint.setText(locationedCity.getCityName());
                }
            }
            if(tvClickLocation != null){
                tvClickLocation.setText(getActivity().getResources().getString(2131821357));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void checkRecommendAreas() {
        Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Requests only once the presenter is injected and no list has been shown yet; it passes
        // no refresh callback.
        if (mPresenter != null && !hasRecommendAreas) {
            Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            mPresenter.getRecommendArea(getActivity(), null);
        }
    }

    @Override
    public void hideLoading() {
        if (xtRequestDataLoadingDialog != null && xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.dismiss();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both retry paths drop rapid repeat taps and re-request areas without checking
        // hasRecommendAreas.
        StatusViewManager.getInstance().setup(getContext(), mStatusView, new StatusViewListener() {
            @Override
            public void clickEmptyRetry() {
                if (ClickDebounce.isRapidClick()) {
                    return;
                }

                mPresenter.getRecommendArea(getActivity(), null);
            }

            @Override
            public void clickErrorRetry() {
                if (ClickDebounce.isRapidClick()) {
                    return;
                }

                mPresenter.getRecommendArea(getActivity(), null);
            }
        });

        StatusViewManager.getInstance().setLoading(false, mStatusView);

        // The hint is filled from local data before the area request starts.
        showLocationCityHint();
        checkRecommendAreas();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131493520, container, false);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        getArguments();

        // Tied to the host activity and built once, so it outlives view recreation.
        xtRequestDataLoadingDialog = new QjRequestDataLoadingDialog(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismissed here so the dialog is not left open after the fragment's views are torn down.
        if (xtRequestDataLoadingDialog != null && xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.dismiss();
        }
    }

    @Override
    public void onError() {
        // The error state's retry button leads back to clickErrorRetry, which re-requests the
        // areas.
        StatusViewManager.getInstance().setError(true, mStatusView);
    }

    @OnClick
    public void onViewClicked(View view) {
        // Only the location button acts: it records a statistic and posts AddLocationEvent for a
        // subscriber elsewhere to handle.
        if (view.getId() == R.id.tv_click_location) {
            QjStatisticHelper.addcityClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            EventBus.getDefault().post(new AddLocationEvent());
        }
    }

    /**
     * Runs on the main thread so the hint's TextViews can be updated directly.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveLocationCompleteEvent(QjLocationCompleteEvent event) {
        showLocationCityHint();
    }

    public void requestRefreshRecommendAreas(@NonNull QjRefreshCallback refreshCallback) {
        Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unlike checkRecommendAreas, this ignores hasRecommendAreas and hands the caller's
        // callback to the presenter.
        if (mPresenter != null) {
            mPresenter.getRecommendArea(getActivity(), refreshCallback);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        // Injection fills mPresenter; until this runs, the presenter null checks above skip their
        // requests.
        DaggerQjQuickAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void showHotCityScene(List<QjQuickAddCityBean> hotCityList) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The status view gets its content before the empty check, wrapped as a one-element list
        // even when hotCityList is null or empty.
        StatusViewManager.getInstance().setContent(Collections.singletonList(hotCityList), mStatusView);

        // A null or empty list leaves the adapter, the flag and the recycler view unchanged.
        if (hotCityList == null || hotCityList.isEmpty()) {
            return;
        }
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + hotCityList.size());

        hasRecommendAreas = true;
        // 绑定adapter
        if (xtQuickAddAttentionCityAdapter != null) {
            xtQuickAddAttentionCityAdapter.setNewData(hotCityList);
        } else {
            xtQuickAddAttentionCityAdapter = new QjQuickAddAttentionCityAdapter(getActivity(), hotCityList);
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            cityRecycleView.setLayoutManager(layoutManager);
            cityRecycleView.setAdapter(xtQuickAddAttentionCityAdapter);

            initCityListener();
        }

    }

    @Override
    public void showLoading() {
        // Checks isShowing so repeated calls do not show the dialog again.
        if (xtRequestDataLoadingDialog != null && !xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.show();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
