package com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.comm.common_res.entity.Astro;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.entity.HomeDay45AdErrorEvent;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.event.UpdateConfigEvent;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.recyclerview.StateChangeListener;
import com.component.statistic.helper.QjYywStatisticHelper;
import com.jess.arms.base.BaseFragment;
import com.dravato.weather.R;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.dravato.weather.business.video.bean.QjWeatherVideoBean;
import com.dravato.weather.business.weatherdetail.bean.QjDetail15Hour24ItemBean;
import com.dravato.weather.business.weatherdetail.bean.QjH24WeatherIndexBean;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15AqiItemHolder;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.presenter.QjWeatherdetailsPresenter;
import com.dravato.weather.entitys.QjRealTimeWeatherBean;
import com.dravato.weather.entitys.QjSunRiseSet;
import com.dravato.weather.main.adapter.QjMultiTypeAdapter;
import com.dravato.weather.main.bean.QjHours72Bean;
import com.dravato.weather.main.bean.item.QjHours72ItemBean;
import com.dravato.weather.widget.QjDay45AdView;
import com.service.news.QjNewsServerDelegate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdDialogManager2;
import unnamed.AdDisplayGate;
import unnamed.AppComponent2;
import unnamed.ButtonIconManager;
import unnamed.CollectionUtilsKt;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.DateFormatter;
import unnamed.DensityUtils;
import unnamed.HomeAdManager;
import unnamed.ListUtils;
import unnamed.Logger2;
import unnamed.NumberUtils;
import unnamed.ScrollGuard;
import unnamed.ServiceLocator;
import unnamed.SlideTipController;
import unnamed.StatisticCallback;
import unnamed.StringDecoder;
import unnamed.WeatherDetailsCallback;
import unnamed.WeatherDetailsComponent;
import unnamed.WeatherDetailsView;
import unnamed.WeatherVideoHelper;
import unnamed.WeatherVideoListener;

/**
 * ================================================
 * 天气详情Fragment
 * ================================================
 */
public class QjWeatherDetailsFragment extends BaseFragment<QjWeatherdetailsPresenter> implements WeatherDetailsView {
    public static final String KEY_DAY_DATA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_POSITION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_CURRENT_DATE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_REALTIMEBEAN_DATA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AREACODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_WEATHERDETAILBEAN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public boolean isInit = false, isLoad = false, requestDataState = false;
    @BindView(R.id.layout_real_content)
    public FrameLayout mLayoutRootView;
    @BindView(R.id.recyclerView)
    public ParentRecyclerView recyclerView;
    public Unbinder unbinder;
    @BindView(R.id.float_llyt)
    public FloatAdLayout mFloatLlyt;
    @BindView(R.id.v_d45_mock)
    public QjDay45AdView mLayoutMockView;
    private int position, mToPosition;
    private boolean mIsToday, isScroll = false, isCurrentStatus = false;
    private String mAreaCode, date = "";
    public boolean isResume;
    private int viewType = 0;
    private D45WeatherX detail;
    private ArrayList<CommItemBean> mList = new ArrayList<>();
    private QjRealTimeWeatherBean mRealTimeWeatherBean;
    private WeatherDetailsCallback mCallback = null;
    private QjWeatherDetailTypeAdapter mMultiTypeAdapter;
    private SlideTipController mHomeFloatAnimManager;
    public float alpha = 0f;
    private static long lastClickTime;
    private final WeatherVideoListener mFragmentCallback = new WeatherVideoListener() {
        @Override
        public void onRefresh() {
            WeatherVideoHelper.refresh(this);
        }

        @Override
        public void onVideoLongClick(View view, int position) {
            WeatherVideoHelper.bindView(this, view, position);
        }

        @Override
        public void onVideoClick(View view, int position) {
            WeatherVideoHelper.attachView(this, view, position);
        }

        @Override
        public void onTabChanged(String channelId, String channelName) {
            WeatherVideoHelper.setLabel(this, channelId, channelName);
        }

        @Override
        public void onVideoSelected(QjWeatherVideoBean videoBean, boolean refresh) {
            if (videoBean == null) {
                return;
            }
            int newsIndex = QjWeatherDetailsFragment.this.mMultiTypeAdapter.getNewsItemIndex();
            QjWeatherDetailsFragment.this.recyclerView.getLayoutManager().smoothScrollToPosition(QjWeatherDetailsFragment.this.recyclerView, new RecyclerView.State(), newsIndex);
            QjNewsServerDelegate newsService = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
            if (newsService != null) {
                newsService.jumpToVideo(StringDecoder.decode(new byte[]{}, new byte[]{}), 2, videoBean.videoId);
            }
        }

        @Override
        public void onClickTabForMore() {
            RecyclerView recyclerView = QjWeatherDetailsFragment.this.recyclerView;
            if (recyclerView == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int lastVisibleItemIndex = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                QjWeatherDetailsFragment.this.recyclerView.smoothScrollToPosition(lastVisibleItemIndex);
            }
        }

        @Override
        public void onScrollStateChanged(int newState) {
            if (mHomeFloatAnimManager != null) {
                if (newState == 0) {
                    mHomeFloatAnimManager.onDragEnd(true);
                } else if (newState == 1) {
                    mHomeFloatAnimManager.onDragEnd(false);
                }
            }
        }
    };

    private StatisticCallback mStatisticCallback = new StatisticCallback() {
        @Override
        public void onShow(String viewCode) {
            QjYywStatisticHelper.yywShow(viewCode);
        }
        @Override
        public void onClick(String viewCode, String businessCode) {
            QjYywStatisticHelper.yywClick(viewCode, businessCode);
        }
    };

    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        long interval = now - lastClickTime;
        if (0L < interval && interval < 400L) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    private void showGuideView() {
        ViewGroup realContainer = recyclerView;
        if (realContainer == null) {
            return;
        }
        ViewTreeObserver treeObserver = realContainer.getViewTreeObserver();
        if (treeObserver == null)
            return;

        treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (recyclerView == null || recyclerView.getViewTreeObserver() == null)
                    return;
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                QjDetail15AqiItemHolder detail15AqiItemHolder = mMultiTypeAdapter.getDetail15AqiItemHolder();
                if (detail15AqiItemHolder == null) {
                    return;
                }
                FrameLayout realContent = detail15AqiItemHolder.mLayoutRoot;
                //获取容器内view位置
                float x = realContent.getX();
                float y = realContent.getY() - DensityUtils.dp2px(QjMainApp.getContext(), 84.0F);

                //被引导view超出屏幕，不显示，返回
                if (y <= 0) {
                    return;
                }

                //获取引导区域原点坐标
                FrameLayout layout = new FrameLayout(mContext);
                layout.setX(x);
                layout.setY(y);
                //添加引导区域到屏幕，注意坐标系以左上角为原点

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = DensityUtils.dp2px(QjMainApp.getContext(), 30.0F);

                mLayoutRootView.addView(layout, layoutParams);
            }
        });

    }

    public static QjWeatherDetailsFragment newInstance() {
        return new QjWeatherDetailsFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.qj_fragment_weather_details, null);
        this.unbinder = ButterKnife.bind(this, rootView);
        isInit = true;
        return rootView;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        WeatherDetailsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState
    ) {
        super.onActivityCreated(savedInstanceState);
        mHomeFloatAnimManager = new SlideTipController(mFloatLlyt);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        boolean isAdClose = !(HomeAdManager.Companion.shouldShowAd() && position >= 5);

        updateDay45Ad(isAdClose);
        mLayoutMockView.setCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (getActivity() == null) {
                    return null;
                }

                HomeAdManager.Companion.showAd(getActivity(), null, null);

                return null;
            }
        });
    }

    private void lazyLoad(boolean fistLoad) {
        if (fistLoad) {
            initRecyclerView();
            initListener();
        } else {
            showGuideView();
        }
    }

    private void initRecyclerView() {
        recyclerView.initLayoutManager(getContext());
        mMultiTypeAdapter = new QjWeatherDetailTypeAdapter(getActivity(), this, mList);
        mMultiTypeAdapter.setFragmentCallback(mFragmentCallback);
        mMultiTypeAdapter.setStatisticCallback(mStatisticCallback);

        recyclerView.setEnableListener(new ParentRecyclerView.NestedChildProvider() {
            @Override
            public ChildRecyclerView getChildRecyclerView() {
                return mMultiTypeAdapter.getCurrentChildRecyclerView();
            }
        });
        recyclerView.setAdapter(mMultiTypeAdapter);
    }

    public void refreshData(ArrayList<CommItemBean> list, D45WeatherX detail) {
        Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable(KEY_WEATHERDETAILBEAN, detail);
        bundle.putSerializable(KEY_DAY_DATA, list);
        this.detail = detail;
        date = detail.getDateStr();
        mList = list;

        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.replace(list);
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
        View view = super.onCreateView(inflater, container, savedInstanceState);

        lazyLoad(true);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 跳转类
     */
    public void launchActivity(@NonNull Intent intent) {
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

    @Override
    public void setData(@Nullable Object adapter) {

    }

    public void killMyself() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        this.isInit = false;
        this.isLoad = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        //初始化传递过来的天数数据
        mList = (ArrayList<CommItemBean>) bundle.getSerializable(QjWeatherDetailsFragment.KEY_DAY_DATA);
        //初始化传递过来的当前position位置
        position = bundle.getInt(QjWeatherDetailsFragment.KEY_POSITION);
        //初始化传递过来的当前日期
        date = bundle.getString(QjWeatherDetailsFragment.KEY_CURRENT_DATE);
        //区域code
        mAreaCode = bundle.getString(QjWeatherDetailsFragment.KEY_AREACODE);

        //初始化传递过来的实况天气数据
        mRealTimeWeatherBean = (QjRealTimeWeatherBean) bundle.getSerializable(QjWeatherDetailsFragment.KEY_REALTIMEBEAN_DATA);

        //天气当前天详情数据
        detail = (D45WeatherX) bundle.getSerializable(QjWeatherDetailsFragment.KEY_WEATHERDETAILBEAN);
        if (detail != null) {
            //是否是在今天
            mIsToday = DateFormatter.isSameDay(detail.getCurDate(), DateFormatter.today());
        }
    }

    /**
     * 设置背景
     */
    private void updateBackground() {
        if (mCallback != null && detail != null) {
            mCallback.onUpdateBackground(position, detail.getSkycon().getAll(), detail.isNight(), mIsToday);
        }
    }

    /**
     * 加载24小时数据
     */
    @Override
    public void show24HourData(List<QjHours72Bean.HoursEntity> hours) {
        Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (hours == null) {
            return;
        }
        final ArrayList<QjHours72Bean.HoursEntity> finalList = new ArrayList<>(hours);
        if (mMultiTypeAdapter == null) {
            return;
        }
        QjDetail15Hour24ItemBean detail15Hour24ItemBean = mMultiTypeAdapter.getDetail15Hour24ItemBean();
        QjSunRiseSet entity = null;

        //日出日落
        if (detail != null && detail.getAstro() != null) {
            Astro astro = detail.getAstro();

            entity = new QjSunRiseSet(String.valueOf(astro.getRise()), String.valueOf(astro.getSunset()));
        }

        installData(finalList, entity);

        int index = mMultiTypeAdapter.getPosition(detail15Hour24ItemBean);
        if (detail15Hour24ItemBean != null) {
            detail15Hour24ItemBean.hourEntity = finalList;
        }
        if (index >= 0) {
            addAqiAd(QjDetail15Hour24ItemBean.class, StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjMainApp.postDelayed(() -> {
                mMultiTypeAdapter.notifyItemChanged(index, QjWeatherDetailTypeAdapter.Payload.HOUR_24);
            }, 200L);
        }
        QjAirQuality24HoursBean hoursBean = mMultiTypeAdapter.get24HoursItemBean();
        if (hoursBean != null) {
            QjHours72ItemBean qjHours72ItemBean = new QjHours72ItemBean();
            if (finalList.size() > 0 && !finalList.get(0).isAqiValidate()) {
                return;
            }
            qjHours72ItemBean.hour24Data = finalList;
            hoursBean.mHours72ItemBean = qjHours72ItemBean;
            if (mRealTimeWeatherBean != null) {
                hoursBean.mCurrentAirQuality = NumberUtils.parseNumber(mRealTimeWeatherBean.aqi);
            }
            hoursBean.mHaveQualityValue = true;
            int hoursBeanIndex = mMultiTypeAdapter.getPosition(hoursBean);
            if (hoursBeanIndex > 0) {
                addAqiAd(QjAirQuality24HoursBean.class, StringDecoder.decode(new byte[]{}, new byte[]{}));
                QjMainApp.postDelayed(() -> {
                    mMultiTypeAdapter.notifyItemChanged(hoursBeanIndex, QjWeatherDetailTypeAdapter.Payload.HOUR_DATA);
                }, 200L);
            }
        }
        // 更新24小时天气指数数据
        int hour24DataIndex = CollectionUtilsKt.indexOfFirstMatch(mList, (CommItemBean item) -> item.getViewType() == 501);
        if (hour24DataIndex != -1) {
            QjH24WeatherIndexBean indexBean = (QjH24WeatherIndexBean) mList.get(hour24DataIndex);

            indexBean.setHour24Data(finalList);
            mMultiTypeAdapter.notifyItemChanged(hour24DataIndex, QjWeatherDetailTypeAdapter.Payload.HOUR_DATA);
        }
    }

    private void addAqiAd(Class clz, String adPosition) {
        int index = -1;
        for (int i = mList.size() - 1; i >= 0; i--) {
            if (mList.get(i).getClass().equals(clz)) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            return;
        }

        index++;
        if (index < mList.size()) {
            CommItemBean item = mList.get(index);
            if (item instanceof CommItemADBean) {
                if (TextUtils.equals(((CommItemADBean) item).getAdPosition(), adPosition)) {
                    return;
                }
            }
        }
        CommItemADBean adBean = new CommItemADBean(adPosition, CommItemADBean.TYPE_AD_THIRD);
        mList.add(index, adBean);
    }

    private void installData(List<QjHours72Bean.HoursEntity> nowHour, QjSunRiseSet entity) {
        if (nowHour == null) {
            return;
        }
        int size = nowHour.size();
        for (int i = 0; i < size; i++) {
            QjHours72Bean.HoursEntity data = nowHour.get(i);
            if (data == null) {
                continue;
            }
            String time = DateFormatter.formatTime(DateFormatter.parseDate(data.date));
            data.mSunRiseSet = entity;
            data.time = time;
            if (mIsToday) {
                //表示是今天
                if (DateFormatter.isSameHour(new Date(), DateFormatter.parseDate(data.date))) {
                    data.time = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }
    }

    @Subscriber
    public void onAdCloseListener(HomeDay45AdClickEvent event) {
        if (position >= 5) {
            updateDay45Ad(event.isAdClose());
        }
    }

    /**
     * 广告显示失败时，隐藏占位视图。
     */
    @Subscriber
    public void onAdErrorListener(HomeDay45AdErrorEvent event) {
        updateDay45Ad(true);
    }

    private void updateDay45Ad(boolean isclose) {
        if (isclose) {
            mLayoutMockView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            mLayoutMockView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void reset() {
        if (recyclerView != null) {
            recyclerView.reset();
        }
    }

    public void setRequestDataState(boolean state) {
        requestDataState = state;
    }

    public void refresh24HourData() {
        if (mPresenter != null) {
            Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);

            mPresenter.requestOneDay24HourData(mAreaCode, date, true);
        }
    }

    public void setWeatherDetailsCallback(WeatherDetailsCallback callback) {
        this.mCallback = callback;
    }

    /**
     * 初始化事件监听
     */
    public void initListener() {
        recyclerView.setChangeListener(new StateChangeListener() {
            @Override
            public void onStateChanged(StateChangeListener.State statu) {
                super.onStateChanged(statu);
                if (statu == StateChangeListener.State.EXPANDED) {
                    Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    mCallback.setEnableRefresh(true);
                } else if (statu == StateChangeListener.State.COLLAPSED) {
                    Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mCallback.setEnableRefresh(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (mCallback == null || mMultiTypeAdapter == null) {
                    return;
                }

                if (mCallback != null) {
                    mCallback.onScrolled();
                }

                float dd = DensityUtils.dp2pxFloat(QjMainApp.getContext(), 134f);
                if (dy <= 0) {
                    alpha = 0f;
                } else if (dy < dd) {
                    alpha = 1f * dy / dd;
                } else {
                    alpha = 1f;
                }
                mCallback.onChildScroll(alpha);

                if (ScrollGuard.isBlocked) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                //获取第一个可见的itemPosition
                int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (findFirstVisibleItemPosition < 0) {
                    return;
                }
                viewType = mMultiTypeAdapter.getItemViewType(findFirstVisibleItemPosition);

                if (viewType == 7) {
                    mMultiTypeAdapter.setNewsBackground(true);
                    mCallback.onNewsTitleVisible(true);
                    ButtonIconManager.Companion.setButtonIconStatus(true);
                } else {
                    mMultiTypeAdapter.setNewsBackground(false);
                    mCallback.onNewsTitleVisible(false);
                    ButtonIconManager.Companion.setButtonIconStatus(true);
                }

                if (mMultiTypeAdapter.getCurrentTabStatus() != null) {
                    mMultiTypeAdapter.getCurrentTabStatus().setNewsVisible(viewType == 7);
                }

                int itemCount = layoutManager.findLastVisibleItemPosition();
                if (itemCount < 0 || itemCount >= mMultiTypeAdapter.getItemCount()) {
                    return;
                }

                if (mMultiTypeAdapter.getItemViewType(itemCount) == 7) {
                    if (findFirstVisibleItemPosition == 0) {
                        return;
                    }
                    if (lastVisiblePosition == itemCount) {
                        lastVisiblePosition = itemCount;
                        return;
                    }

                    if (AdDisplayGate.getInstance().tryShowLocationDialog(getActivity(),
                            QjWeatherDetailsFragment.this)) {
                        lastVisiblePosition = itemCount;
                        return;
                    }
                    AdDialogManager2.getInstance().showAdWithoutCallback(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                lastVisiblePosition = itemCount;
            }


            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newState + StringDecoder.decode(new byte[]{}, new byte[]{}) + recyclerView.getTop());
                EventBus.getDefault().post(new CommItemAdEvent(newState));

                isScroll = newState != 0;
                if (isCurrentStatus ^ isScroll) {
                    isCurrentStatus = isScroll;
                    mHomeFloatAnimManager.onDragEnd(!isCurrentStatus);
                }
                if (mCallback != null) {
                    mCallback.scrollStateChanged(newState);
                }
                // newState = 0 为停止滚动
                if (newState == 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    //获取第一个可见的itemPosition
                    int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (findFirstVisibleItemPosition < 0) {
                        return;
                    }
                    if (mCallback == null) {
                        return;
                    }
                    viewType = mMultiTypeAdapter.getItemViewType(findFirstVisibleItemPosition);
                    mCallback.onDateVisible(viewType == 7);
                }

            }
        });

        mFloatLlyt.setFloatTouchListener(new FloatAdLayout.FloatTouchListener() {
            @Override
            public void onTouchStart() {
                if (mCallback != null) {
                    mCallback.onEnalbeRefresh(false);
                }
            }

            @Override
            public void onTouchEnd() {
                if (mCallback != null) {
                    mCallback.onEnalbeRefresh(true);
                }
            }
        });
    }

    public void scrollToPosition(int position) {
        mToPosition = position;
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            if (mToPosition > 1) {
                smoothMoveToPosition(recyclerView, mToPosition - 1);
            }
        }
    }

    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        View firstChild = mRecyclerView.getChildAt(0);
        int firstItemPosition = mRecyclerView.getChildLayoutPosition(firstChild);
        View lastChild = mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1);
        int lastItemPosition = mRecyclerView.getChildLayoutPosition(lastChild);
        if (position < firstItemPosition) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItemPosition) {
            int movePosition = position - firstItemPosition;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top - 10);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
        }
    }

    public float getAlpha() {
        return alpha;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date + StringDecoder.decode(new byte[]{}, new byte[]{}) + isLoad + StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
        if (requestDataState && !isLoad) {
            isLoad = true;
            lazyLoad(false);
        }
        updateBackground();
        requestFloatPushAd();
        if (mPresenter != null) {
            Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
            mPresenter.requestOneDay24HourData(mAreaCode, date, true);
        }
        mMultiTypeAdapter.startBanner();

        ConfigManager2.getInstance().requestConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
                if (mPresenter != null) {
                    Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
                    mPresenter.requestOneDay24HourData(mAreaCode, date, true);
                }
            }

            @Override
            public void onConfigFailed(int code) {
                if (mPresenter != null) {
                    Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
                    mPresenter.requestOneDay24HourData(mAreaCode, date, true);
                }
            }
        });
        AdConfigManager.getInstance().requestAdConfig(mContext, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {
                if (mPresenter != null) {
                    Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
                    mPresenter.requestOneDay24HourData(mAreaCode, date, true);
                }
                requestFloatPushAd();
            }

            @Override
            public void onFailed(int code, @Nullable String msg) {
                if (mPresenter != null) {
                    Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
                    mPresenter.requestOneDay24HourData(mAreaCode, date, true);
                }
                requestFloatPushAd();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        mMultiTypeAdapter.stopBanner();
    }

    public void setIsNewsCollapsed(final boolean isNewsCollapsed) {
        ViewGroup realContent = recyclerView;
        if (realContent == null) {
            return;
        }

        realContent.post(new Runnable() {
            @Override
            public void run() {
                if (mMultiTypeAdapter != null && !ListUtils.isEmpty(mList)) {
                    mMultiTypeAdapter.notifyItemChanged(mList.size() - 1, isNewsCollapsed ? QjMultiTypeAdapter.ViewType.NEWS_COLLAPSED :
                            QjMultiTypeAdapter.ViewType.NEWS_EXPANDED);
                }
            }
        });
    }

    public void downRefreshData() {
        requestFloatPushAd();

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateConfig(UpdateConfigEvent event) {
        if (isResume) {
            if (mPresenter != null) {
                Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
                mPresenter.requestOneDay24HourData(mAreaCode, date, true);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (isResume) {
            if (mPresenter != null) {
                Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
                mPresenter.requestOneDay24HourData(mAreaCode, date, true);
            }
            requestFloatPushAd();
        }
    }

    /**
     * 刷新浮动广告布局
     */
    public void requestFloatPushAd() {
        if (mPresenter != null) {
            ((QjWeatherdetailsPresenter) mPresenter).requestFloatPushAd(getActivity(), mHomeFloatAnimManager, mFloatLlyt);
        }
    }
}
