/*
 * Shows a list of weather voice broadcasts (today and month) with playback, a volume bar, weather
 * warnings and a feedback dialog. Data flows one way: requests go through the activity-scoped
 * QjVoiceViewModel, whose LiveData is observed in initObserver to fill the adapter, show warnings
 * and, for fresh responses of type 80 or 81, start playback after an optional ad dialog. Playback
 * URIs come back through two more LiveData streams to playDayVoice and playMonthVoice, which hand
 * them to VoicePlayManager2 and VoicePlayManager3 with listeners that update the item holders and
 * the model's play status. The volatile isResume flag, set in onResume and cleared in onPause,
 * gates playback, long clicks and ad-driven refreshes, and onPause releases both players. Event
 * bus subscribers registered in onCreate react to login, ad and no-ad events.
 */
package com.dravato.weather.business.voice.mvp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.event.VoiceGoToModuleEvent;
import com.comm.common_res.event.OsNoAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.widget.adtipviews.TsAdExitTipView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.statistic.helper.QjYywStatisticHelper;
import com.module.voicebroadcast.mvp.ui.activity.QjVoiceSettingActivity;
import com.module.voicebroadcast.widget.QjVideoGuidePopup;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.business.feedback.QjVideoFeedbackViewModel;
import com.dravato.weather.business.video.bean.QjWeatherVideoBean;
import com.dravato.weather.business.voice.adapter.QjVoiceFragmentAdapter;
import com.dravato.weather.business.voice.bean.QjResponseData;
import com.dravato.weather.business.voice.vm.QjVoiceViewModel;
import com.dravato.weather.databinding.QjFragmentVoicePlayDetailBinding;
import com.dravato.weather.entitys.push.QjWarnWeatherPushEntity;
import com.dravato.weather.main.holder.item.QjVideo45DayItemHolder;
import com.dravato.weather.main.holder.item.QjVideoTodayItemHolder;
import com.service.user.event.QjLoginEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.WarningHelper;
import unnamed.RefreshLayout;
import unnamed.AdConfigManager;
import unnamed.StatisticCallback;
import unnamed.BaseView;
import unnamed.StatusBarUtil;
import unnamed.VoiceModeFlags;
import unnamed.NetworkUtils;
import unnamed.AdManager3;
import unnamed.StatusViewListener;
import unnamed.TaskManager;
import unnamed.VoicePlayManager2;
import unnamed.Logger2;
import unnamed.AgreementState;
import unnamed.WeatherVideoHelper;
import unnamed.WeatherDetails;
import unnamed.StatusViewManager;
import unnamed.AdListenerDefaults;
import unnamed.AppContextHolder2;
import unnamed.VoicePlayListener;
import unnamed.ColorUtils;
import unnamed.WeatherVideoListener;
import unnamed.AdListener2;
import unnamed.AdDialogManager2;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ViewUtilsKt;
import unnamed.AdCountdownDialog;
import unnamed.RankingServiceFacade;
import unnamed.StringDecoder;
import unnamed.VoicePlayManager3;
import unnamed.InsertAdManager;
import unnamed.AppComponent2;
import unnamed.ToastUtils3;
import unnamed.WeatherManager;
import unnamed.VolumeUtils;
import unnamed.OnRefreshListener2;
import unnamed.BasePresenter2;
import unnamed.AdConfigCallback;
import unnamed.ClickDebounce;
import unnamed.WeatherDisplayHelper;
import unnamed.VisibilityHelper;

public class QjVoiceDetailFragment extends AppBaseFragment<BasePresenter2>
        implements BaseView, OnRefreshListener2, StatusViewListener {
    /**
     * Read from the arguments in initIntent; when true, onViewCreated requests data itself, paints
     * the weather background, shows the back button and collapses the bottom spacer to 1 pixel.
     */
    private boolean fromActivity = false;
    /**
     * Replaced with each response's list in initObserver and handed to the adapter; starts empty
     * so the adapter can be built before any data arrives.
     */
    private List<CommItemBean> mList = new ArrayList<>();
    private QjVoiceViewModel mVoiceViewModel;
    private QjVoiceFragmentAdapter mVoiceAdapter;
    private String mAreaCode;
    private QjFragmentVoicePlayDetailBinding mBinding;
    /**
     * Written by onResume and onPause on the main thread and read in callbacks; false blocks
     * playDayVoice, playMonthVoice, long-click playback and updateAd refreshes.
     */
    private volatile boolean isResume = false;
    private Context mContext;
    //广告
    private TaskManager mTaskManager;
    /**
     * Built in onCreate and only checked for null elsewhere; the two listeners call
     * onVoiceComplete only while it exists.
     */
    private QjVideoGuidePopup videoGuidePopup;
    private OsAdRequestParams mAdParams;
    /**
     * Defaults to -1 when no arguments are set; passed with jumpSource to requestData when the
     * fragment was opened from an activity.
     */
    private int jumpType = -1;//跳转类型
    private String jumpSource = "";//跳转来源
    /**
     * Cleared in onResume and set on the first volume change, so each visit reports at most one
     * volume statistic.
     */
    private boolean hasVoiceUpload = false;
    /**
     * Holds the area code read from WeatherManager in onResume.
     */
    public String mSourcePage = "";

    //alarm
    private ConstraintLayout mWarningClyt;
    private WarningHelper mWarningHelper;

    //反馈
    private QjVideoFeedbackViewModel mVideoFeedbackViewModel;


    /**
     * Receives item events from the adapter: tab, scroll, refresh and video selection are
     * delegated to WeatherVideoHelper, while click and long click drive voice playback here.
     */
    private final WeatherVideoListener mFragmentCallback = new WeatherVideoListener() {


        @Override
        public void onTabChanged(String param, String newTab) {
            WeatherVideoHelper.setLabel(this, param, newTab);
        }

        @Override
        public void onClickTabForMore() {

        }

        @Override
        public void onScrollStateChanged(int state) {
            WeatherVideoHelper.setIndex(this, state);

        }

        @Override
        public void onRefresh() {
            WeatherVideoHelper.refresh(this);
        }

        @Override
        public void onVideoClick(View pParent, int pPos) {
            // pPos is compared with the model's type constants, so a click on the day item stops
            // only the day player and a click on the month item stops only the month player; any
            // other position does nothing.
            if (mVoiceViewModel != null) {
                if (QjVoiceViewModel.TYPE_DAY == pPos) {
                    mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, false);
                    VoicePlayManager2.instance
                            .release();
                } else if (QjVoiceViewModel.TYPE_MONTH == pPos) {
                    mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, false);
                    VoicePlayManager3.instance
                            .release();
                }
            }
        }

        @Override
        public void onVideoLongClick(View pParent, int pPos) {
            // Ignores long clicks before the model exists or while the fragment is paused, so no
            // playback starts in the background.
            if (mVoiceViewModel == null || !isResume) {
                return;
            }
            // When the permission is not granted playback is checked directly; when it is granted
            // an ad is shown first and playback is checked after the ad closes or fails, while
            // success alone does nothing.
            if (ContextCompat.checkSelfPermission(getActivity(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                    != PackageManager.PERMISSION_GRANTED) {
                mVoiceViewModel.checkPlayVoice(getActivity(), mAreaCode, pPos, null);
            } else {
                AdDialogManager2.getInstance()
                        .showAdForType(getActivity(), pPos, new AdDialogManager2.AdCallback() {
                            @Override
                            public void success() {
                            }

                            @Override
                            public void close() {
                                mVoiceViewModel.checkPlayVoice(getActivity(), mAreaCode, pPos,
                                        null);
                            }

                            @Override
                            public void error() {
                                mVoiceViewModel.checkPlayVoice(getActivity(), mAreaCode, pPos,
                                        null);
                            }
                        });
            }


        }

        @Override
        public void onVideoSelected(QjWeatherVideoBean pVideo, boolean pAutoPlay) {
            WeatherVideoHelper.bindVideo(this, pVideo, pAutoPlay);
        }
    };

    /**
     * 播放今日播报语音
     */
    private final VoicePlayListener dayPlayListener = new VoicePlayListener() {
        @Override
        public void onPrepared(MediaPlayer mp, String uri) {
        }

        @Override
        public void onStart(MediaPlayer mp, String uri, String msg) {
            if (mVoiceAdapter != null) {
                QjVideoTodayItemHolder todayItemHolder = mVoiceAdapter.getVideoTodayHolder();
                if (todayItemHolder != null) {
                    todayItemHolder.changeAnim(uri);
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, true);
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp, String uri, boolean isComplete) {
            if (mVoiceAdapter != null) {
                QjVideoTodayItemHolder todayItemHolder = mVoiceAdapter.getVideoTodayHolder();
                if (todayItemHolder != null) {
                    todayItemHolder.resetAnim();
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, false);
            }
            // Only a run that reached its end, with isComplete true, leads on to the ad, guide or
            // task step; interrupted runs just reset the animation.
            if (isComplete && videoGuidePopup != null) {
                onVoiceComplete();
            }
        }

        @Override
        public void onError(MediaPlayer mp, int what, int extra) {
            // Errors and stops clear the status but leave the holder's animation as it is; only
            // onCompletion calls resetAnim.
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, false);
            }
        }

        @Override
        public void onStop() {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, false);
            }
        }
    };

    /**
     * 播放月播报
     */
    private final VoicePlayListener monthPlayListener = new VoicePlayListener() {
        @Override
        public void onPrepared(MediaPlayer mp, String uri) {
        }

        @Override
        public void onStart(MediaPlayer mp, String uri, String msg) {
            if (mVoiceAdapter != null) {
                QjVideo45DayItemHolder logic45DayHolder = mVoiceAdapter.getVideo45DayHolder();
                if (logic45DayHolder != null) {
                    logic45DayHolder.changeAnim(uri);
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, true);
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp, String uri, boolean isComplete) {
            if (mVoiceAdapter != null) {
                QjVideo45DayItemHolder logic45DayHolder = mVoiceAdapter.getVideo45DayHolder();
                if (logic45DayHolder != null) {
                    logic45DayHolder.resetAnim();
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, false);
            }
            if (isComplete && videoGuidePopup != null) {
                onVoiceComplete();
            }
        }

        @Override
        public void onError(MediaPlayer mp, int what, int extra) {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, false);
            }
        }

        @Override
        public void onStop() {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, false);
            }
        }
    };

    /**
     * 语音播放完成后：按广告配置弹广告、显示引导弹窗或执行任务
     */
    private void onVoiceComplete() {
        // showGuide is computed first from one ad flag; the ad dialog branch has priority, the
        // guide popup is shown only when that branch is skipped and showGuide is true, and the
        // task starts only when neither applies.
        boolean showGuide = AdManager3.getInstance()
                .isAdEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (AdManager3.getInstance()
                .isAdEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // All three callbacks are empty, so after the ad dialog nothing further happens for
            // this completion.
            AdDialogManager2.getInstance().showAd(getActivity(), new AdDialogManager2.AdCallback() {
                @Override
                public void success() {
                }

                @Override
                public void close() {
                }

                @Override
                public void error() {
                }
            });
        } else if (showGuide) {
            if (videoGuidePopup != null) {
                videoGuidePopup.setShowPopupWindow(showGuide);
            }
        } else {
            if (mTaskManager != null) {
                mTaskManager.startTask(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 播放今日语音
     */
    private void playDayVoice(String uri) {
        // Playback requests that arrive while paused are dropped, not queued; a later LiveData
        // value or user action is needed to play again.
        if (!isResume) {
            return;
        }
        // Records which broadcast is current in a static flag shared with other code, set before
        // the manager call so listeners see the right mode.
        VoiceModeFlags.isDayVoice = true;
        // Stops whatever is playing for this uri before registering dayPlayListener, so the
        // listener's callbacks start from a clean state.
        VoicePlayManager2.instance.stopVoice(uri);
        VoicePlayManager2.instance.registerListener(uri, dayPlayListener);

    }

    /**
     * 播放未来月播报
     */
    private void playMonthVoice(String uri) {
        if (!isResume) {
            return;
        }
        // The month path uses a different manager: it cancels any pending work for the uri and
        // then downloads it with monthPlayListener attached.
        VoiceModeFlags.isDayVoice = false;
        VoicePlayManager3.instance.cancel(uri);
        VoicePlayManager3.instance.downloadVoice(uri, monthPlayListener);
    }

    /**
     * Public flag copied from each response and passed to WarningHelper.show when warnings are
     * drawn.
     */
    public boolean invalidate;
    /**
     * MaxVolume is the stream maximum read in initSeekBar; currentFloat is the last seek bar
     * progress in the range 0 to 100, converted back to a volume only when the user lets go.
     */
    private int MaxVolume, currentFloat;
    //音量广播
    private VolumeReceiver mVolumeReceiver;
    /**
     * Created in initSeekBar and registered with mVolumeReceiver in onResume.
     */
    private IntentFilter VolumeFilter;

    private CheckBox noVoiceCheck;
    private CheckBox contentErrorCheck;
    private EditText contentText;
    /**
     * Recreated on every feedback click; commitFeedback dismisses it only when there is something
     * to send.
     */
    public AdCountdownDialog dialog;

    /**
     * Forwards the adapter's operation-slot show and click events to QjYywStatisticHelper with the
     * slot id.
     */
    private StatisticCallback mStatisticCallback = new StatisticCallback() {
        @Override
        public void onShow(String posId) {
            QjYywStatisticHelper.yywShow(posId);
        }

        @Override
        public void onClick(String posId, String name) {
            QjYywStatisticHelper.yywClick(posId, name);
        }
    };

    @Override
    public int getLayoutId() {
        // The view comes from getBindView, so no layout id is used.
        return 0;
    }

    @Override
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflated without a parent; the binding is kept for every later view lookup in this
        // fragment, so it must exist before any init step runs.
        mBinding = QjFragmentVoicePlayDetailBinding.inflate(inflater);
        return mBinding.layoutRoot;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mContext is set in onCreate, which runs before this method, so the dimension lookup
        // below can use it.
        mAreaCode = AppContextHolder2.getInstance().getAreaCode();
        // Both view models are scoped to the activity, so other fragments of the same activity
        // share this data and playback status.
        mVoiceViewModel = new ViewModelProvider(getActivity()).get(QjVoiceViewModel.class);
        mVideoFeedbackViewModel = new ViewModelProvider(getActivity()).get(QjVideoFeedbackViewModel.class);
        // Order matters: initData builds the adapter that initObserver fills, initSeekBar creates
        // the receiver and filter that onResume registers, and the status view must be set up
        // before setLoading shows the loading state.
        initData();
        initListener();
        initObserver();
        initSeekBar();
        initStatusView();
        StatusViewManager.getInstance()
                .setLoading(true, mBinding.voiceFrgtViewStatus);
        mAdParams = new OsAdRequestParams()
                .setActivity(getActivity())
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Must run before the branch below, because fromActivity, jumpType and jumpSource are only
        // read from the arguments here.
        initIntent();
        ViewGroup.LayoutParams params = mBinding.bottomView.getLayoutParams();
        if (fromActivity) {
            mVoiceViewModel.requestData(getActivity(), jumpType, jumpSource);
            mBinding.layoutRoot.setBackgroundColor(getBackgroundResource());
            params.height = 1;
            mBinding.homeWeatherNewBack.setVisibility(View.VISIBLE);
        } else {
            // Embedded mode keeps a bottom spacer sized from a dimension resource and hides the
            // back button.
            params.height = (int) mContext.getResources().getDimension(2131165316);
            mBinding.homeWeatherNewBack.setVisibility(View.GONE);
        }
        mBinding.bottomView.setLayoutParams(params);
    }

    @Override
    public void onStatisticResume(String pageId, String elementContent) {
        super.onStatisticResume(pageId, elementContent);
        // Writes the page id and element content into the shared VOICE_TAB instance before
        // reporting, so any later reader of that instance sees these values.
        QjMainTabItem tab = QjMainTabItem.VOICE_TAB;
        tab.pageId = pageId;
        tab.elementContent = elementContent;
        QjStatisticHelper.tabClick(tab);
    }

    /**
     * Every observer uses the activity as lifecycle owner, so it stays active while the activity
     * is alive rather than only while this view exists.
     */
    private void initObserver() {
        //数据监听
        mVoiceViewModel.getResponseData()
                .observe(getActivity(), new Observer<QjResponseData>() {
                    @Override
                    public void onChanged(QjResponseData responseData) {
                        // A null response ends the refresh as failed and stops the loading view
                        // without touching the list.
                        if (responseData == null) {
                            finish(false);
                            return;
                        }
                        invalidate = responseData.getInvalidate();
                        ArrayList<QjWarnWeatherPushEntity> warnWeather =
                                responseData.getWarnList();
                        initWarning(warnWeather);
                        mList = responseData.getList();
                        mVoiceAdapter.replace(mList);
                        boolean isTodayPlay = false;
                        boolean isMonthPlay = false;
                        int playType = responseData.getPlayType();
                        // Cached responses never autoplay; for fresh ones playType 80 selects the
                        // today broadcast and 81 the month broadcast, the same values autoSmooth
                        // uses, and any other value plays nothing.
                        if (!responseData.isCacheData()) {
                            if (80 == playType) {
                                isTodayPlay = true;
                            } else {
                                if (81 == playType) {
                                    isMonthPlay = true;
                                }
                            }
                        }
                        Logger2
                                .debug(StringDecoder
                                        .decode(new byte[]{}, new byte[]{}),
                                        StringDecoder
                                                .decode(new byte[]{}, new byte[]{})
                                                + responseData.isCacheData());
                        if (isTodayPlay) {
                            // When the permission is not granted the day info is assembled at
                            // once; when it is granted an ad for the response's source is shown
                            // first and assembly waits for close or error.
                            if (ContextCompat.checkSelfPermission(getActivity(),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    != PackageManager.PERMISSION_GRANTED) {
                                mVoiceViewModel.assembleDayInfo(getActivity(),
                                        mVoiceViewModel.getTodayItemBean(), mAreaCode,
                                        isTodayPlay, false, null);
                            } else {
                                // Copied into a final local so the anonymous callback can capture
                                // it.
                                final boolean isTodayPlayToAd = isTodayPlay;
                                AdDialogManager2.getInstance()
                                        .showAdForSource(getActivity(), responseData.getSource(),
                                                new AdDialogManager2.AdCallback() {
                                                    @Override
                                                    public void success() {

                                                    }

                                                    @Override
                                                    public void close() {
                                                        mVoiceViewModel.assembleDayInfo(
                                                                getActivity(),
                                                                mVoiceViewModel
                                                                        .getTodayItemBean(),
                                                                mAreaCode, isTodayPlayToAd, false,
                                                                null);
                                                    }

                                                    @Override
                                                    public void error() {
                                                        mVoiceViewModel.assembleDayInfo(
                                                                getActivity(),
                                                                mVoiceViewModel
                                                                        .getTodayItemBean(),
                                                                mAreaCode, isTodayPlayToAd, false,
                                                                null);
                                                    }
                                                });

                            }
                        }
                        // Same pattern as the today branch, assembling month info instead.
                        if (isMonthPlay) {
                            if (ContextCompat.checkSelfPermission(getActivity(),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    != PackageManager.PERMISSION_GRANTED) {
                                mVoiceViewModel.assembleMonthInfo(getActivity(),
                                        mVoiceViewModel.getMonthItemBean(), mAreaCode, isMonthPlay
                                        , false, null);
                            } else {
                                final boolean isMonthPlayToAd = isMonthPlay;
                                AdDialogManager2.getInstance()
                                        .showAdForSource(getActivity(), responseData.getSource(),
                                                new AdDialogManager2.AdCallback() {
                                                    @Override
                                                    public void success() {

                                                    }

                                                    @Override
                                                    public void close() {
                                                        mVoiceViewModel.assembleMonthInfo(
                                                                getActivity(),
                                                                mVoiceViewModel
                                                                        .getMonthItemBean(),
                                                                mAreaCode, isMonthPlayToAd, false,
                                                                null);
                                                    }

                                                    @Override
                                                    public void error() {
                                                        mVoiceViewModel.assembleMonthInfo(
                                                                getActivity(),
                                                                mVoiceViewModel
                                                                        .getMonthItemBean(),
                                                                mAreaCode, isMonthPlayToAd, false,
                                                                null);
                                                    }
                                                });

                            }
                        }
                        // Runs right after the ad dialog is requested, so the refresh header and
                        // loading view are cleared without waiting for the ad or playback.
                        finish(true);
                    }
                });

        // The model emits a URI here once day info is assembled, which starts today's playback
        // through playDayVoice.
        mVoiceViewModel.getVoiceDayPlay()
                .observe(getActivity(), new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        playDayVoice(s);
                    }
                });

        mVoiceViewModel.getVoiceMonthPlay()
                .observe(getActivity(), new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        playMonthVoice(s);
                    }
                });


    }

    /**
     * Builds an instance with an int, a string and a boolean true in its arguments; initIntent
     * reads these back as jumpType, jumpSource and fromActivity.
     */
    public static QjVoiceDetailFragment getInstance(int param1, String param2) {
        QjVoiceDetailFragment fragment = new QjVoiceDetailFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), param1);
        args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                param2);
        args.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs from onViewCreated after the view models exist; the recycler setup creates
     * mVoiceAdapter, which the observers and listeners depend on.
     */
    private void initData() {
        //获取当前区域
        mAreaCode = AppContextHolder2.getInstance().getAreaCode();
        setStatusBar();//初始化StatusBar
        initRecyclerView();
        //下拉动画
        initSmartRefreshView();
    }

    /**
     * Shows an insert ad for a fixed position; called from initCurrentData only for broadcast
     * types other than 80 and 81.
     */
    private void initInsertAd() {
        InsertAdManager.getInstance()
                .showInsertAd(StringDecoder.decode(new byte[]{}, new byte[]{}), getActivity());
    }

    private void initIntent() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            jumpType = arguments.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            jumpSource = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fromActivity = arguments.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    //初始化各种监听事件
    private void initListener() {
        // Every click handler reports to Tracker first and then drops rapid repeats through
        // ClickDebounce.
        mBinding.homeWeatherNewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (ClickDebounce.isRapidClick()) {
                    return;
                }
                getActivity().finish();
            }
        });
        // Opens a fresh feedback dialog each time and keeps its two check boxes and text field in
        // fields so commitFeedback can read them.
        mBinding.bottomFeedback.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickDebounce.isRapidClick()) return;
            QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

            dialog = new AdCountdownDialog(getActivity(), 2131493489);
            View Dialogview = dialog.getDialogView();
            this.noVoiceCheck = Dialogview.findViewById(2131296655);
            this.contentErrorCheck = Dialogview.findViewById(2131296654);
            this.contentText = Dialogview.findViewById(2131296742);
            // The confirm button also drops rapid repeats so one dialog cannot submit twice in
            // quick succession.
            dialog.setOnClickListener(2131296703, v1 -> {
                if (ClickDebounce.isRapidClick()) return;
                commitFeedback();
            });
            dialog.setOnClickListener(2131296625, v1 -> dialog.dismiss());
            dialog.setTouchOutside(false);
            dialog.show();


        });

        mBinding.ivVoicePlaySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (ClickDebounce.isRapidClick()) {
                    return;
                }
                Intent it = new Intent(getActivity(), QjVoiceSettingActivity.class);
                startActivity(it);
            }
        });
    }

    /**
     * Joins the checked options and the trimmed free text into one string. With no box checked and
     * only spaces typed, nothing is appended, a toast is shown and the dialog stays open;
     * otherwise the dialog closes and the text goes to submitFeedBack.
     */
    private void commitFeedback() {
        StringBuffer sb = new StringBuffer();
        if (noVoiceCheck.isChecked()) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (contentErrorCheck.isChecked()) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String content = contentText.getText()
                .toString();
        // The second check skips text made only of whitespace, so "  " adds nothing while " late "
        // adds "late".
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(content.trim())) {
            sb.append(content.trim());
        }
        if (TextUtils.isEmpty(sb)) {
            ToastUtils3.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            dialog.dismiss();
            mVideoFeedbackViewModel.submitFeedBack(getActivity(), sb.toString());
        }

    }

    private void initRecyclerView() {
        //一定要先设置layoutManager
        mBinding.voiceFrgtRecyclerview.initLayoutManager(getContext());
        //适配器加载
        mVoiceAdapter = new QjVoiceFragmentAdapter(getActivity(), this, mList);
        // The adapter reports item events to mFragmentCallback and slot statistics to
        // mStatisticCallback, linking the holders back to this fragment.
        mVoiceAdapter.setFragmentCallback(mFragmentCallback);
        mVoiceAdapter.setStatisticCallback(mStatisticCallback);
        // Gives the parent list the adapter's current child list so nested scrolling passes to the
        // inner list.
        mBinding.voiceFrgtRecyclerview.setEnableListener(new ParentRecyclerView.NestedChildProvider() {
            @Override
            public ChildRecyclerView getChildRecyclerView() {
                return mVoiceAdapter.getCurrentChildRecyclerView();
            }
        });
        mBinding.voiceFrgtRecyclerview.setAdapter(mVoiceAdapter);
        mBinding.voiceFrgtRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Forwards scroll state to the host callback only when one is set.
                if (mMainCallback != null) {
                    mMainCallback.scrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * 根据传过来的播报类型Type自动滚动对应的条目
     *
     * @param mType 播报类型
     */
    private void autoSmooth(int mType) {
        // Type 80 scrolls to position 0 and type 81 to position 1 after 100 ms, which gives the
        // list time to lay out new data; other types leave the position as it is.
        if (80 == mType) {
            QjMainApp.postDelayed(() -> mBinding.voiceFrgtRecyclerview.smoothScrollToPosition(0),
                    100L);
        } else if (81 == mType) {
            QjMainApp.postDelayed(() -> mBinding.voiceFrgtRecyclerview.smoothScrollToPosition(1),
                    100L);
        }
    }

    /**
     * Turns off auto load more and disables content during refresh, so taps on the list are
     * ignored until finish runs.
     */
    private void initSmartRefreshView() {
        mBinding.voiceFrgtHeader.setTitleColor(2131099765);
        mBinding.voiceFrgtHeader.setDotColor(2131099765);
        mBinding.voiceFrgtHeader.setIsNeedSuccessLogo(false);
        mBinding.voiceFrgtSmartRefreshLayout.setEnableAutoLoadMore(false);
        mBinding.voiceFrgtSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener2() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        mBinding.voiceFrgtSmartRefreshLayout.setDisableContentWhenRefresh(true);
        // Setting the fragment as listener replaces the empty listener set just above, so
        // pull-to-refresh reaches this fragment's onRefresh.
        mBinding.voiceFrgtSmartRefreshLayout.setOnRefreshListener(this);
    }


    /**
     * 结束刷新
     *
     * @param refresh 是否刷新成功
     */
    private void finish(boolean refresh) {
        mBinding.voiceFrgtSmartRefreshLayout.finishRefresh(refresh);
        StatusViewManager.getInstance()
                .setLoading(false, mBinding.voiceFrgtViewStatus);
    }

    /**
     * Sizes the top placeholder to the status bar height so content starts below the status bar.
     */
    private void setStatusBar() {
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) mBinding.weatherPlaceholderLeft.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(getActivity());
        mBinding.weatherPlaceholderLeft.setLayoutParams(params);
    }

    /**
     * Passes this fragment as the listener, so the empty and error retry taps reach
     * clickEmptyRetry and clickErrorRetry.
     */
    private void initStatusView() {
        StatusViewManager.getInstance()
                .setup(getActivity(), mBinding.voiceFrgtViewStatus, this);
    }

    /**
     * Clears the container before adding, so repeated calls do not stack task views; size and left
     * margin come from dimension resources.
     */
    private void initTaskYyw() {
        mBinding.voiceTaskFlyt.removeAllViews();
        View taskView = RankingServiceFacade.createView(getContext(), this);
        mBinding.voiceTaskFlyt.addView(taskView);
        ViewUtilsKt.setSize(taskView, ColorUtils.getDimension(getContext(), 2131165471),
                ColorUtils.getDimension(getContext(), 2131165956));
        ViewUtilsKt.setMargins2(taskView, ColorUtils.getDimension(getContext(), 2131165922),
                0, 0, 0);
    }

    /**
     * Builds a new WarningHelper on every response and replaces the container's content with its
     * view. A null or empty list hides the container; otherwise warnings are drawn at once if the
     * container is visible, or deferred until it becomes visible.
     */
    private void initWarning(ArrayList<QjWarnWeatherPushEntity> weatherPush) {
        mWarningClyt = mBinding.warningClyt;
        mWarningHelper = new WarningHelper(getActivity());
        mWarningClyt.removeAllViews();
        mWarningClyt.addView(mWarningHelper.getView());
        if (weatherPush == null || weatherPush.isEmpty()) {
            VisibilityHelper.hide(mWarningClyt);
            return;
        }
        if (mWarningClyt.getVisibility() == View.VISIBLE) {
            initWarningView(weatherPush);
        } else {
            VisibilityHelper.runWhenVisible(mWarningClyt, () -> {
                initWarningView(weatherPush);
            });
        }
    }

    /**
     * Makes the container visible before show so the helper draws into a visible view, passing the
     * current area code and invalidate flag.
     */
    private void initWarningView(ArrayList<QjWarnWeatherPushEntity> weatherPush) {
        mWarningClyt.setVisibility(View.VISIBLE);
        mWarningHelper.show(getContext(), weatherPush, mAreaCode, invalidate);
    }

    @Override
    public void initCurrentData(int param1) {
        // Delegates with no source string.
        initCurrentData(param1, null);
    }

    //参数1：播报类型
    @Override
    public void initCurrentData(final int param1, @Nullable final String param2) {
        // Refreshes the area code first, since it may have changed since onViewCreated.
        StatusBarUtil.setLightStatusBar(getActivity());
        mAreaCode = AppContextHolder2.getInstance().getAreaCode();
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + mAreaCode);
        // Without a network the error view is shown and no request or scroll happens; with one,
        // the list scrolls to the requested type and data is requested.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            StatusViewManager.getInstance()
                    .showError(true, mBinding.voiceFrgtViewStatus);
        } else {
            autoSmooth(param1);
            mVoiceViewModel.requestData(getActivity(), param1, param2);
        }
        // The insert ad depends only on the type, so it runs even when the network check failed;
        // onNoAdEvent passes 0 and so also reaches it.
        if (80 != param1 && 81 != param1) {
            initInsertAd();
        }
        mBinding.layoutRoot.setBackgroundColor(getBackgroundResource());
    }

    //刷新请求
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Both players are released before reloading so stale audio does not keep playing over
        // refreshed items.
        VoicePlayManager2.instance
                .release();
        VoicePlayManager3.instance
                .release();
        mVoiceViewModel.requestData(getActivity());
    }

    /**
     * 重新访问
     */
    @Override
    public void clickEmptyRetry() {
        // Without a network only a toast is shown and the empty view stays; with one, data is
        // requested again.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils3.showCentered(getActivity().getResources()
                    .getString(2131821213));
            return;
        }
        if (mVoiceViewModel != null) {
            mVoiceViewModel.requestData(getActivity());
        }
    }

    /**
     * 错误重试
     */
    @Override
    public void clickErrorRetry() {
        // Same behaviour as clickEmptyRetry, for the error view.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils3.showCentered(getActivity().getResources()
                    .getString(2131821213));
            return;
        }
        if (mVoiceViewModel != null) {
            mVoiceViewModel.requestData(getActivity());
        }
    }

    public void showMessage(String message) {

    }

    public void launchActivity(Intent intent) {

    }

    public void killMyself() {

    }

    public void onResponseData(List<CommItemBean> list, boolean isCache, boolean isRefresh) {

    }

    @Override
    public void setupView(@Nullable View rootView) {

    }

    public void showLoading() {

    }

    public void hideLoading() {

    }


    /**
     * 每个模块页面需要主动调通页面的设置当前模式
     */
    @Override
    public void onResume() {
        super.onResume();
        // isResume is set before any callback below can trigger playback, so playback requested
        // from this resume is allowed.
        hasVoiceUpload = false;
        isResume = true;
        QjPageId.Companion.getInstance()
                .setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));

        mAreaCode = AppContextHolder2.getInstance().getAreaCode();
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mSourcePage = WeatherManager.Companion.getInstance()
                .getAreaCode();
        WeatherManager.Companion.getInstance()
                .reportPage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        //注册监听
        getActivity().registerReceiver(mVolumeReceiver, VolumeFilter);
        ConfigManager2.getInstance()
                .requestConfig(mContext, new ConfigCallback() {
                    @Override
                    public void onConfigSuccess() {
                    }

                    @Override
                    public void onConfigFailed(int code) {

                    }

                });
        // Data is requested whether the ad config call succeeds or fails, so ad setup cannot keep
        // the page from loading.
        AdConfigManager.getInstance()
                .requestConfig(mContext, "", new AdConfigCallback() {
                    @Override
                    public void onSuccess() {
                        mVoiceViewModel.requestData(getActivity());
                    }

                    @Override
                    public void onFailed(int code, @Nullable String msg) {
                        mVoiceViewModel.requestData(getActivity());
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared first so any playback URI delivered from now on is ignored by playDayVoice and
        // playMonthVoice.
        isResume = false;
        if (videoGuidePopup != null) {
            videoGuidePopup.onPause();
        }
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // Releases both players so no broadcast keeps playing while the page is hidden.
        VoicePlayManager2.instance
                .release();
        VoicePlayManager3.instance
                .release();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so the subscriber methods
        // below receive events for the whole fragment lifetime.
        org.simple.eventbus.EventBus.getDefault()
                .register(this);
        mAreaCode = AppContextHolder2.getInstance().getAreaCode();
        mContext = getContext();
        mTaskManager = new TaskManager(getActivity());
        // The guide popup's first action loads a rewarded video ad through requestVideoAd; the
        // second starts a task and records a click statistic.
        videoGuidePopup = new QjVideoGuidePopup(mContext, () -> requestVideoAd(), () -> {
            if (mTaskManager != null) {
                mTaskManager.startTask(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Loads an ad with the parameters built in onViewCreated, so it must not run before those
     * exist.
     */
    private void requestVideoAd() {
        AdManager3.getInstance()
                .loadAd(mAdParams, new AdListener2() {
                    // Makes sure close, click and error together start the task at most once per
                    // load; whichever callback comes first sets it, and the rest return early.
                    public boolean adClickFlag = false;

                    @Override
                    public void onAdClose(OsAdCommModel model) {
                        // If mTaskManager is null the flag stays false, so a later callback can
                        // still try.
                        if (adClickFlag) return;
                        if (mTaskManager != null) {
                            adClickFlag = true;
                            mTaskManager.startTask(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdSuccess(OsAdCommModel model) {
                    }

                    @Override
                    public void onAdClicked(OsAdCommModel model) {
                        if (adClickFlag) return;
                        if (mTaskManager != null) {
                            adClickFlag = true;
                            mTaskManager.startTask(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdExposed(OsAdCommModel model) {
                    }

                    @Override
                    public void onAdError(OsAdCommModel model, int errorCode, String msg) {
                        if (adClickFlag) return;
                        if (mTaskManager != null) {
                            adClickFlag = true;
                            mTaskManager.startTask(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // The remaining callbacks use the listener's shared default handling.
                    @Override
                    public void onAdAnimShowNext(OsAdCommModel model) {
                        AdListenerDefaults.onAdAnimShowNext(this, model);
                    }

                    @Override
                    public void onAdNext(OsAdCommModel model) {
                        AdListenerDefaults.onAdNext(this, model);
                    }

                    @Override
                    public void onAdVideoComplete(OsAdCommModel model) {
                        AdListenerDefaults.onAdVideoComplete(this, model);
                    }

                    @Override
                    public void onImageLoadEnd(OsAdCommModel model) {
                        AdListenerDefaults.onImageLoadEnd(this, model);
                    }

                    @Override
                    public void onStartActivity(OsAdCommModel model, String first, String second,
                            String third) {
                        AdListenerDefaults.onStartActivity(this, model, first, second, third);
                    }
                });
    }


    /**
     * Each login event resets the agreement flag; a task starts only when the event reports
     * success and its source matches one fixed value.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent pEvent) {
        AgreementState.agreed = false;
        if (pEvent.flag) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(pEvent.fromSource)) {
                if (mTaskManager != null) {
                    mTaskManager.startTask(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

    }

    /**
     * Back presses go through an exit tip ad: leaving calls onBackPressed and staying calls
     * onBackCancelled, and a null listener is tolerated in both cases.
     */
    @Override
    public void toKeyCodeBack(AppBaseFragment.BackKeyListener listener) {
        AdDialogManager2.getInstance()
                .showExitTipAd(getActivity(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), new TsAdExitTipView.ExitTipCallback
                                () {
                            @Override
                            public void onExit() {
                                if (listener != null) {
                                    listener.onBackPressed();
                                }
                            }

                            @Override
                            public void onKeepOn() {
                                if (listener != null) {
                                    listener.onBackCancelled();
                                }
                            }
                        });
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent pEvent) {
        // Reloads with type 0, which is neither 80 nor 81, so no item is scrolled to or played and
        // the insert ad path runs.
        initCurrentData(0, null);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        // Ad updates only reload data while the page is resumed; updates that arrive while paused
        // are skipped, and onResume requests data again anyway.
        if (isResume) {
            mVoiceViewModel.requestData(getActivity());
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void smoothScrollModule(VoiceGoToModuleEvent event) {
        Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void smoothScrollItemHolder(int pId) {
        // An id the adapter cannot place gives a position outside the list, and the method then
        // does nothing.
        int position = mVoiceAdapter.getPosition(pId);
        if (position < 0 || position >= mVoiceAdapter.getItemCount()) {
            return;
        }
        mBinding.voiceFrgtRecyclerview.getLayoutManager()
                .smoothScrollToPosition(mBinding.voiceFrgtRecyclerview, new RecyclerView.State
                        (), position);
    }


    /**
     * The whole setup is wrapped in one try, so an exception at any step, such as a zero maximum
     * in setSeekBarProgress, skips the listeners that come after it.
     */
    private void initSeekBar() {
        try {
            //获取最大声音
            MaxVolume = VolumeUtils.getMaxMusicVolume(getContext());
            //获取当前值
            setSeekBarProgress(getContext());
            //注册广播
            mVolumeReceiver = new VolumeReceiver();
            VolumeFilter = new IntentFilter();
            VolumeFilter.addAction(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));


            mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar pSeekBar, int pProgress, boolean pFromUser) {
                    // Stores every change, including those set by setSeekBarProgress, but the
                    // volume is applied only when a touch ends.
                    currentFloat = pProgress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar pSeekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar pSeekBar) {
                    Tracker.onStopTrackingTouch(pSeekBar);
                    // Maps progress back to the volume scale with integer division: with MaxVolume
                    // 15 and progress 50, 50 * 15 / 100 = 7.
                    VolumeUtils.setMusicVolume(getContext(), currentFloat * MaxVolume / 100);
                    // Only the first volume change after each resume is reported.
                    if (!hasVoiceUpload) {
                        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        hasVoiceUpload = true;
                    }
                }
            });

            //底部事件
            mBinding.bottomVolumeDown.setOnClickListener(v -> {
                Tracker.onClick(v);
                // Steps the music volume down by one unit from its current level; the seek bar
                // catches up through VolumeReceiver.
                int mCurrentVolume = VolumeUtils.getMusicVolume(getContext());
                VolumeUtils.setMusicVolume(getContext(), mCurrentVolume - 1);
                if (!hasVoiceUpload) {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    hasVoiceUpload = true;
                }
            });

            mBinding.bottomVolumeUp.setOnClickListener(v -> {
                Tracker.onClick(v);
                // Steps the music volume up by one unit, mirroring the down button.
                int mCurrentVolume = VolumeUtils.getMusicVolume(getContext());
                VolumeUtils.setMusicVolume(getContext(), mCurrentVolume + 1);
                if (!hasVoiceUpload) {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    hasVoiceUpload = true;
                }
            });
        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }

    //改变播放进度条的值
    private void setSeekBarProgress(Context context) {
        // Converts the stream volume to a percentage with integer division: with MaxVolume 15 and
        // volume 6, 6 * 100 / 15 = 40.
        int mCurrentVolume = VolumeUtils.getMusicVolume(context);
        mBinding.seekBar.setProgress(mCurrentVolume * 100 / MaxVolume);
    }

    /**
     * Registered in onResume; when the broadcast action matches the filter's action, it recomputes
     * the seek bar from the current music volume.
     */
    public class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction()
                    .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                setSeekBarProgress(context);
            }
        }
    }

    /**
     * Used as the argument of setBackgroundColor; with observed weather the value comes from the
     * sky condition and night flag, and without it a fallback color resource is used.
     */
    public int getBackgroundResource() {
        WeatherDetails observeWeather = WeatherManager.Companion.getInstance()
                .getWeatherInfo();
        if (observeWeather != null) {
            return WeatherDisplayHelper.getWeatherIconRes(getContext(), observeWeather.getSkycon(),
                    observeWeather.isNight());
        }
        return ColorUtils.getColor(getContext(), 2131099861);
    }
}
