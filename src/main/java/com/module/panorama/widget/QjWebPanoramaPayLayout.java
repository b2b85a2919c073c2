/*
 * Runs a pay-and-retain overlay on top of a panorama page, deciding from the entry source,
 * membership rights and stored counters when the panorama is blocked. The constructor registers
 * for activity lifecycle and EventBus events, then calls checkState(). checkState() reaches
 * setPayDelay() for non-members, which posts payRunnable on mHandler through startDelay(); the
 * runnable either shows an ad popup or embeds a pay view. The pay view's retain callback opens the
 * retention panel, and ad close, login or pay events call showRecommend() to reveal the content.
 * payWay, is_member and needLateShowPanorama are the shared state that steers each step.
 */
package com.module.panorama.widget;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.panorama.databinding.QjLayoutPanoramaPayBinding;
import com.service.ranking.QjRankingService;
import com.service.user.bean.QjRightsBean;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.CollectionUtilsKt;
import unnamed.WeakHandler;
import unnamed.ServiceLocator;
import unnamed.TaskCallback;
import unnamed.TaskManager;
import unnamed.AdListenerDefaults;
import unnamed.PreferenceStore2;
import unnamed.ExitConfirmHelper;
import unnamed.RankingPayManager;
import unnamed.ExitConfirmCallback;
import unnamed.ExitAdController;
import unnamed.AdListener2;
import unnamed.StringDecoder;
import unnamed.GlobalConfig;
import unnamed.PayViewCallbackDefaults;
import unnamed.RankingPayViewCallback;

public class QjWebPanoramaPayLayout extends RelativeLayout implements LifecycleObserver {
    /**
     * Created last in the constructor. It is read only inside runnables posted with a 5000 ms
     * delay, so it is set before they run.
     */
    private TaskManager mTaskManager;

    /**
     * Lets the host learn whether the panorama is held under a cover: onLateShowChanged reports
     * the cover state when a delay starts or membership is settled, and onLateShowEnd fires once
     * when showRecommend() lifts the cover.
     */
    public interface LateShowPanoramaCallback{
        void onLateShowChanged(boolean show);

        void onLateShowEnd();
    }

    /**
     * Stays null until setLateShowPanoramaCallback() is called, so every use checks for null.
     * Events fired during the constructor's checkState() therefore reach no one.
     */
    public LateShowPanoramaCallback lateShowPanoramaCallback = null;

    public void setLateShowPanoramaCallback(LateShowPanoramaCallback callback){
        lateShowPanoramaCallback = callback;
    }

    /**
     * A view owned by the host, shown while the overlays are hidden and hidden while they show.
     * Every use checks it for null.
     */
    public View parentRecommend;

    public void setParentRecommend(View view) {
        this.parentRecommend = view;
    }

    public QjLayoutPanoramaPayBinding binding;

    public ComponentActivity activity;

    public ExitAdController adHelper;

    /**
     * Set from the matching right's status, or to true after a pay event, and reported with the
     * page-click statistics on touch and on destroy.
     */
    public boolean is_member = false;

    public String source;

    public String page_id = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Its message handler does nothing. It is used only to post and cancel runnables, mainly
     * payRunnable.
     */
    public final WeakHandler mHandler = new WeakHandler(msg -> {
    });

    /**
     * Chooses which schedule setPayDelay() uses and what payRunnable and onAdClose do. It stays
     * null when source is in neither way1 nor way2, and then setPayDelay() schedules nothing.
     */
    public String payWay;

    /**
     * Passed to ExitAdController, so ad callbacks from the retain button and popup arrive here.
     * Only close and error have custom handling; the other unhandled callbacks are left empty, and
     * the rest go to AdListenerDefaults.
     */
    public AdListener2 adListener = new AdListener2() {
        @Override
        public void onAdClicked(OsAdCommModel<?> osAdCommModel) {

        }

        @Override
        public void onAdExposed(OsAdCommModel<?> osAdCommModel) {

        }

        @Override
        public void onAdSuccess(OsAdCommModel<?> osAdCommModel) {

        }

        // Both branches reveal the recommendations. For any pay way other than the first one it
        // also switches payWay and calls setPayDelay(), so a later pay prompt is scheduled under
        // the new way.
        @Override
        public void onAdClose(OsAdCommModel<?> osAdCommModel) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
                showRecommend();
            } else {
                showRecommend();
                payWay = StringDecoder.decode(new byte[]{}, new byte[]{});
                setPayDelay();
            }
        }

        @Override
        public void onAdNext(OsAdCommModel osAdCommModel) {
            AdListenerDefaults.onAdNext(this, osAdCommModel);
        }

        @Override
        public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
            AdListenerDefaults.onImageLoadEnd(this, osAdCommModel);
        }

        @Override
        public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
            AdListenerDefaults.onAdVideoComplete(this, osAdCommModel);
        }

        @Override
        public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
            AdListenerDefaults.onAdAnimShowNext(this, osAdCommModel);
        }

        @Override
        public void onAdError(OsAdCommModel<?> osAdCommModel, int i, String s) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
        }

        @Override
        public void onStartActivity(OsAdCommModel osAdCommModel, String o, String o1, String o2) {
            AdListenerDefaults.onStartActivity(this, osAdCommModel, o, o1, o2);
        }
    };

    // Shows the ad popup or the pay view, depending on the pay way
    public final Runnable payRunnable = () -> {
        // Runs on mHandler after the delay chosen in setPayDelay() or startDelay();
        // removeCallbacks(payRunnable) in several places cancels it before it fires.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            adHelper.showPopup();
            adHelper.preloadAd();
        } else {
            showPay();
            // Five seconds after the pay view is embedded, a named task is handed to mTaskManager.
            mHandler.postDelayed(() -> mTaskManager.runTask(StringDecoder.decode(new byte[]{}, new byte[]{})), 5000);
        }
    };

    /**
     * The cm flag decides whether the exit button asks for confirmation before finishing the
     * activity.
     */
    public QjWebPanoramaPayLayout(ComponentActivity activity, String source, boolean cm) {
        super(activity);
        this.activity = activity;
        this.source = source;
        binding = QjLayoutPanoramaPayBinding.inflate(LayoutInflater.from(activity), this, true);
        // The retention panel starts hidden and is only shown through the pay view's onRetain
        // callback.
        binding.parentRetain.setVisibility(View.GONE);
        activity.getLifecycle().addObserver(this);
        // way1 and way2 are field initializers, so they are already filled when this body runs
        // even though they are declared at the end.
        if (way1.contains(source)) {
            payWay = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (way2.contains(source)) {
            payWay = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // adListener is also a field initializer and is already built here, so ad callbacks have a
        // target from the start.
        adHelper = new ExitAdController(activity, adListener, source);
        // Paired with the unregister in onDestroy(); login and pay events arrive on the main
        // thread.
        EventBus.getDefault().register(this);
        checkState();

        // These listeners only track clicks, but a click listener also makes the container
        // clickable, so taps on the overlays do not reach the panorama below.
        binding.parentPay.setOnClickListener(v -> Tracker.onClick(v));

        binding.parentRetain.setOnClickListener(v -> Tracker.onClick(v));

        binding.tvRetainExit.setOnClickListener(v -> {
            Tracker.onClick(v);
            QjStatisticHelper.retainPopup1Click(page_id, StringDecoder.decode(new byte[]{}, new byte[]{}), binding.tvRetain1.getText().toString(), source);
            // With cm set, finishing waits for onConfirm; onCancel does nothing, so the retention
            // panel stays up.
            if (cm)
                ExitConfirmHelper.getInstance().showConfirm(activity, new ExitConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        activity.finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            else activity.finish();
        });
        // Loads an ad through adHelper; when the ad closes, onAdClose reveals the recommendations.
        binding.btnToAd.setOnClickListener(v -> {
            Tracker.onClick(v);
            adHelper.loadAd();
            QjStatisticHelper.retainPopup1Click(page_id, binding.btnToAd.getText().toString(), binding.tvRetain1.getText().toString(), source);
        });
        binding.btnToPay.setOnClickListener(v -> {
            Tracker.onClick(v);
            showPay();
            QjStatisticHelper.retainPopup1Click(page_id, binding.btnToPay.getText().toString(), binding.tvRetain1.getText().toString(), source);
        });

        // Counts one click per gesture by reacting only to ACTION_DOWN. Returning false leaves the
        // touch unconsumed, so the panorama still gets its gestures.
        binding.vRoot.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                QjStatisticHelper.threeDPicPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}), is_member);
            }
            return false;
        });
        mTaskManager = new TaskManager(activity);
    }

    /**
     * With the feature switch off it only reports an uncovered panorama and schedules nothing.
     * Otherwise a non-member goes straight to setPayDelay(). A member has the first right of the
     * matching type looked up: a false status leads to setPayDelay(), and a true status runs the
     * task after five seconds. When no right matches, nothing happens.
     */
    private void checkState() {
        if (!GlobalConfig.isOpenSmEnabled()) {
            if (lateShowPanoramaCallback != null)
                lateShowPanoramaCallback.onLateShowChanged(false);
            return;
        }
        RankingPayManager.getInstance().checkMembership(isMember -> {
            if (!isMember) {
                setPayDelay();
            } else
                RankingPayManager.getInstance().loadRights(rightDTOList -> {
                    QjRightsBean.RightDTO right = CollectionUtilsKt.findFirstMatch(rightDTOList, new Function1<QjRightsBean.RightDTO, Boolean>() {
                        @Override
                        public Boolean invoke(QjRightsBean.RightDTO rightDTO) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(rightDTO.rightType);
                        }
                    });
                    if (right != null) {
                        is_member = right.status;
                        if (!is_member)
                            setPayDelay();
                        else {
                            mHandler.postDelayed(() -> mTaskManager.runTask(StringDecoder.decode(new byte[]{}, new byte[]{})), 5000);
                            if (lateShowPanoramaCallback != null)
                                lateShowPanoramaCallback.onLateShowChanged(false);
                        }
                    }
                });
        });
    }

    private void setPayDelay() {
        int count = PreferenceStore2.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // Clears any earlier pending runnable so repeated calls, such as the one from onAdClose,
        // never leave two scheduled.
        mHandler.removeCallbacks(payRunnable);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            // The stored count limits how many times the configured delay is granted. For example,
            // with a limit of 3 and a count of 0 the configured delay is used and the count
            // becomes 1; once the count reaches 3, startDelay(0) covers the panorama and prompts
            // at once.
            if (count < GlobalConfig.getAfi3dfn2()) {
                startDelay(GlobalConfig.getApt3d12());
                PreferenceStore2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count + 1);
            } else startDelay(0);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            if (count < GlobalConfig.getAfi3dfn2()) {
                startDelay(GlobalConfig.getApt3d22());
                PreferenceStore2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count + 1);
            } else startDelay(0);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            // This way waits the ad-timeout seconds, for example 5 gives 5000 ms. It does not
            // touch the counter or the late-show cover.
            mHandler.postTask(payRunnable, GlobalConfig.getJut3dTimeout() * 1000);
        }
    }

    /**
     * The pay view is keyed by this layout's hashCode as a string. When the manager returns null,
     * no visibility changes. removeAllViews keeps at most one pay view inside parentPay across
     * repeated calls.
     */
    private void showPay() {
        View payView = RankingPayManager.getInstance().createPayView(hashCode() + "", activity, source, rankingPayViewCallback);
        if (payView != null) {
            binding.parentPay.removeAllViews();
            binding.parentPay.addView(payView);
            binding.parentPay.setVisibility(VISIBLE);
            binding.parentRetain.setVisibility(View.GONE);
            if (parentRecommend != null)
                parentRecommend.setVisibility(GONE);
        }
    }

    /**
     * Hides both overlays. needLateShowPanorama is cleared before the callback, so the cover is
     * lifted and onLateShowEnd fires only once per cover.
     */
    private void showRecommend() {
        if (parentRecommend != null)
            parentRecommend.setVisibility(View.VISIBLE);
        binding.parentRetain.setVisibility(View.GONE);
        binding.parentPay.setVisibility(View.GONE);
        if (needLateShowPanorama) {
            needLateShowPanorama = false;
            binding.bgPanoramaLateShow.setVisibility(View.GONE);
            if (lateShowPanoramaCallback != null) {
                lateShowPanoramaCallback.onLateShowEnd();
            }
        }

    }


    private void showRetain() {
        binding.parentRetain.setVisibility(View.VISIBLE);
        binding.parentPay.setVisibility(View.GONE);
        if (parentRecommend != null)
            parentRecommend.setVisibility(GONE);
        // The ad button appears only when adHelper allows an ad, and the ad is preloaded then so
        // the tap can show it sooner. Its label embeds the ad-timeout seconds.
        if (adHelper.canShowAd()) {
            adHelper.preloadAd();
            binding.btnToAd.setVisibility(View.VISIBLE);
            binding.btnToAd.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + GlobalConfig.getJut3dTimeout() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            binding.btnToAd.setVisibility(View.GONE);
        }
        // The reported button text joins the labels of whichever buttons are visible, so a hidden
        // ad button adds nothing.
        QjStatisticHelper.retainPopup1Show(page_id,
                (binding.btnToAd.getVisibility() == View.VISIBLE ? binding.btnToAd.getText().toString() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : "") + (binding.btnToPay.getVisibility() == View.VISIBLE ? binding.btnToPay.getText().toString() : ""),
                binding.tvRetain1.getText().toString(), source);
    }

    /**
     * True only while startDelay(0) has covered the panorama and showRecommend() has not yet
     * uncovered it.
     */
    public boolean needLateShowPanorama = false;

    // With no delay the panorama stays covered until showRecommend() reveals it
    private void startDelay(int secs) {
        // Only a zero delay sets the cover. Any positive delay reports false to the callback and
        // leaves the panorama visible until the prompt.
        needLateShowPanorama = secs == 0;
        if (needLateShowPanorama)
            binding.bgPanoramaLateShow.setVisibility(View.VISIBLE);
        if (lateShowPanoramaCallback != null)
            lateShowPanoramaCallback.onLateShowChanged(needLateShowPanorama);
        // Seconds become milliseconds here, so 12 becomes a 12000 ms delay and 0 posts at once.
        mHandler.postTask(payRunnable, secs * 1000);
    }

    /**
     * Cancels the pending prompt so it cannot run against a destroyed activity, and undoes the
     * EventBus registration from the constructor.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        mHandler.removeCallbacks(payRunnable);
        EventBus.getDefault().unregister(this);
        QjStatisticHelper.threeDPicPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}), is_member);
    }

    /**
     * Ignores failed logins and the disabled feature. Otherwise it reloads rights: a member sees
     * the recommendations, while a non-member gets a pay view opened directly only when the login
     * came from the matching source. No matching right means no change.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent loginEvent) {
        if (!loginEvent.flag) {
            return;
        }
        if (!GlobalConfig.isOpenSmEnabled()) return;
        RankingPayManager.getInstance().loadRights(rightDTOList -> {
            QjRightsBean.RightDTO right = CollectionUtilsKt.findFirstMatch(rightDTOList, new Function1<QjRightsBean.RightDTO, Boolean>() {
                @Override
                public Boolean invoke(QjRightsBean.RightDTO rightDTO) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(rightDTO.rightType);
                }
            });
            if (right != null) {
                is_member = right.status;
                if (is_member) {
                    showRecommend();
                } else {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loginEvent.fromSource))
                        RankingPayManager.getInstance().openPayView(hashCode() + "", activity, source, rankingPayViewCallback);
                }
            }
        });
    }

    /**
     * A successful payment is trusted without reloading rights; failed payments leave the state
     * unchanged.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent payEvent) {
        if (payEvent.flag) {
            is_member = true;
            showRecommend();
        }
    }

    /**
     * Receives events from every pay view made in showPay() or opened after login.
     */
    public RankingPayViewCallback rankingPayViewCallback = new RankingPayViewCallback() {
        @Override
        public void onPayError(int code, String msg) {
            // Pay errors are handed to the ranking service only if one is registered, with a
            // callback that adds no behaviour.
            QjRankingService rankingService = ServiceLocator.getInstance().getService(QjRankingService.class);
            if (rankingService != null) {
                rankingService.handlePayError(activity, new TaskCallback() {
                }, StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            }
        }

        // Called by the pay view when the user backs out, which swaps it for the retention panel.
        @Override
        public void onRetain() {
            showRetain();
        }

        @Override
        public void onPayStateChange(int state) {
            PayViewCallbackDefaults.onPayStateChange(this, state);
        }
    };

    /**
     * Every resume drops a prompt that has not fired yet, and restores this page's id as the
     * current page for statistics.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
        mHandler.removeCallbacks(payRunnable);
        QjPageId.Companion.getInstance().setPageId(page_id);
    }

    /**
     * Checked against source in the constructor to pick payWay, way1 before way2.
     */
    public ArrayList<String> way1 = CollectionsKt.arrayListOf(new String[]{});

    public ArrayList<String> way2 = CollectionsKt.arrayListOf(new String[]{});
}
