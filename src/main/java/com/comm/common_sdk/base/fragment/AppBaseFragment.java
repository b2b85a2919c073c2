/*
 * Base fragment on the arms BaseFragment that builds its view from a layout id, or from
 * getBindView when getLayoutId returns 0, then hands that view to setupView. It also drives lazy
 * loading: onViewCreated marks the view prepared, and onResume calls lazyFetchData once per view
 * unless forceUpdate or hasFetchData is changed. onDestroyView resets all three flags, so a
 * recreated view fetches again. Many hooks are left empty for subclasses, and the two nested
 * interfaces carry back-key and scroll-state callbacks.
 */
package com.comm.common_sdk.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;

import unnamed.AppComponent2;
import unnamed.BasePresenter2;
import unnamed.StringDecoder;

public abstract class AppBaseFragment<P extends BasePresenter2> extends BaseFragment<P> {
    /**
     * Set to true after the first lazy fetch and cleared in onDestroyView. It is public, so a
     * subclass can reset it to fetch again.
     */
    public boolean hasFetchData;
    private boolean isViewPrepared;
    /**
     * When true, the next onResume fetches even if data was already loaded or the view is not yet
     * prepared. The flag is cleared after that fetch.
     */
    public boolean forceUpdate = false;
    public ScrollStateListener mMainCallback = null;

    public abstract int getLayoutId();

    public abstract void setupView(View view);


    private void lazyFetchDataIfPrepared() // 懒加载
    {
        // Trace: on the first resume after onViewCreated, (!false && true) || false is true, so
        // the data is fetched. On the next resume, (!true && true) || false is false, so nothing
        // is fetched.
        if (enableLazyFetch()) {
            hasFetchData = true;
            forceUpdate = false;
            lazyFetchData();
        }
    }

    public boolean enableLazyFetch() {
        return (!hasFetchData && isViewPrepared) || forceUpdate;
    }

    public abstract void lazyFetchData();

    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public abstract void setData(@Nullable Object data);

    public void initCurrentData(String id, @Nullable String key, boolean isTrue) {
    }

    public void initCurrentData() {
    }


    public void initCurrentData(int position, @Nullable String chnnelId) {
    }

    public void initCurrentData(int position) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainView;
        // A layout id of 0 means the subclass supplies a bound view through getBindView. The
        // default getBindView returns null, and that null is then passed to setupView.
        if (getLayoutId() == 0) {
            mainView = getBindView(inflater, container);
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mainView = inflater.inflate(getLayoutId(), container, false);
        }
        setupView(mainView);
        return mainView;
    }

    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    public abstract void setupFragmentComponent(@NonNull AppComponent2 appComponent2);

    @Override
    public void onResume() {
        super.onResume();
        lazyFetchDataIfPrepared();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting here means a fragment whose view is destroyed but which itself survives loads
        // its data again on the first onResume after the view is rebuilt.
        hasFetchData = false;
        isViewPrepared = false;
        forceUpdate = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepared = true;
    }

    /**
     * 提醒 刷新接口
     */
    public void forceUpdate() {

    }

    /**
     * 提醒 刷新接口
     *
     * @param isForce
     */
    public void setForceUpdate(boolean isForce) {
        // Only sets the flag; the fetch itself happens on the next onResume, through
        // lazyFetchDataIfPrepared.
        forceUpdate = isForce;
    }

    public void updateNetwork(boolean hasNetwork, boolean isWifi) {

    }


    public interface BackKeyListener {
        void onBackPressed();

        void onBackCancelled();

        /** The page lets the back go on; the same as {@link #onBackPressed()}. */
        default void onBack() {
            onBackPressed();
        }
    }


    /**
     * Calls onBackPressed directly, so the back action always proceeds here; a null listener does
     * nothing.
     */
    public void toKeyCodeBack(BackKeyListener listener) {
        if (listener != null) {
            listener.onBackPressed();
        }

    }


    public void onStatisticResume(String type, String text) {
    }

    public void setMainCallback(ScrollStateListener listener) {
        mMainCallback = listener;
    }


    public interface ScrollStateListener {
        void scrollStateChanged(int state);
    }
}
