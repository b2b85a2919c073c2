/*
 * Shows a card with the first few hourly entries of a 24-hour forecast in a vertical RecyclerView,
 * plus a "more" button and a voice button. bindData hides the card when there are fewer than three
 * entries. Otherwise it builds a fresh QjHourThreeAdapter, fills it through initData and wires the
 * clicks through setButton. The more button either opens the everyday detail page directly or,
 * when isUnmock is false, runs an ad through AdCountdownManager first. The ad's close callback
 * posts QjHour24VideoFinishEvent, which every registered holder receives to switch its button into
 * the direct-open state.
 */
package com.dravato.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.main.adapter.QjHourThreeAdapter;
import com.dravato.weather.main.bean.QjHourBean;
import com.dravato.weather.main.bean.QjHours72Bean;
import com.dravato.weather.main.bean.item.QjHours72ItemBean;
import com.dravato.weather.main.event.QjHour24VideoFinishEvent;
import com.dravato.weather.main.event.QjShow24HourEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdCountdownManager;
import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.CodecUtils;
import unnamed.LocationCache;
import unnamed.NavigationHelper2;
import unnamed.StringDecoder;
import unnamed.WeatherVideoListener;

public class QjHours24ItemHolder extends CommItemHolder<QjHours72ItemBean> {
    @BindView(2131299013)
    public RelativeLayout rootView;
    @BindView(2131299551)
    public View moreRlyt;
    @BindView(2131299555)
    public TextView more;
    @BindView(2131299556)
    public ImageView moreTips;
    @BindView(2131299553)
    public View voiceRlyt;
    @BindView(2131299552)
    public TextView voiceView;
    @BindView(2131299557)
    public RecyclerView recyclerView;
    /**
     * Decides what the more button does: true opens the detail page, false runs an ad first.
     * setButton sets it from AdCountdownManager.shouldShowAd(), and onVideoFinish forces it to
     * true. The click lambda reads it at click time, so a change takes effect without rebinding.
     */
    public boolean isUnmock;
    /**
     * Replaced with a new instance on every successful bindData; initData needs it to be non-null.
     */
    private QjHourThreeAdapter adapter;
    /**
     * May be null; the voice click checks for that before using it.
     */
    private final WeatherVideoListener mFragmentCallback;

    public QjHours24ItemHolder(View itemView, final Fragment fragment, WeatherVideoListener fragmentCallbak) {
        super(itemView, fragment);
        mFragmentCallback = fragmentCallbak;
        ButterKnife.bind(this, itemView);
        // Registration lets onVideoFinish receive a QjHour24VideoFinishEvent posted by any
        // holder's ad close callback, not only its own.
        EventBus.getDefault().register(this);
    }

    /**
     * City code and name are read from LocationCache at call time, so the page opens for whatever
     * city is current when the click or ad callback runs.
     */
    private void gotoDetail24Hour() {
        NavigationHelper2.openEverydayDetail(getContext(), LocationCache.get().getCityCode(),
                LocationCache.get().getCityName(), CodecUtils.getEverydayCode());
    }

    /**
     * Picks at most three consecutive entries, starting at the entry whose time equals a fixed
     * value, or at index 0 when none matches.
     */
    private void initData(QjHours72ItemBean cjHours72ItemBean) {
        List<QjHourBean> lists = new ArrayList<>();
        // Start from the matching hour entry if there is one, otherwise from the first entry.
        int currentIndex = 0;
        for (int i = 0; i < cjHours72ItemBean.hour24Data.size(); i++) {
            QjHours72Bean.HoursEntity day = cjHours72ItemBean.hour24Data.get(i);
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(day.time)) {
                currentIndex = i;
                break;
            }
        }
        if (currentIndex >= cjHours72ItemBean.hour24Data.size() || currentIndex < 0) {
            currentIndex = 0;
        }
        List<QjHours72Bean.HoursEntity> hoursEntities;
        // Example: with 24 entries and a match at index 22, 22 + 3 = 25 exceeds 24, so subList(22,
        // 24) gives only two rows; a match at index 5 gives indexes 5 to 7. The first branch
        // avoids IndexOutOfBoundsException near the end of the list.
        if (currentIndex + 3 > cjHours72ItemBean.hour24Data.size()) {
            hoursEntities = cjHours72ItemBean.hour24Data.subList(currentIndex, cjHours72ItemBean.hour24Data.size());
        } else {
            hoursEntities = cjHours72ItemBean.hour24Data.subList(currentIndex, currentIndex + 3);
        }
        // subList is a view of hour24Data; each entry is wrapped in a new QjHourBean.
        for (QjHours72Bean.HoursEntity day : hoursEntities) {
            QjHourBean item = new QjHourBean();
            item.setHoursEntity(day);
            lists.add(item);
        }
        adapter.setData(lists);
    }

    private void setButton() {
        // Re-evaluated on every bind, so a rebind replaces a true value that onVideoFinish had
        // set.
        isUnmock = AdCountdownManager.shouldShowAd();
        setButtonView(isUnmock);
        moreRlyt.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Both branches record a click statistic; they differ only in opening the page
            // directly versus loading an ad.
            if (isUnmock) {
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                gotoDetail24Hour();
            } else {
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                toLoadAd();
            }
        });
    }

    /**
     * The parameter shadows the field, so this changes only the icon and label, never isUnmock
     * itself.
     */
    private void setButtonView(boolean isUnmock) {
        if (isUnmock) {
            moreTips.setImageResource(2131624839);
            more.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            moreTips.setImageResource(2131624840);
            more.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
    private void toLoadAd(){
        // No navigation happens on success, click or exposure; the page opens only on error or on
        // close, so the user reaches it either way.
        AdCountdownManager.getInstance().start2(mFragment.getActivity(), new AdListener2() {
            @Override
            public void onAdError(OsAdCommModel<?> m, int resultCode, String msg) {
                gotoDetail24Hour();
                // After an ad error the detail page opens at once, and QjShow24HourEvent is posted
                // one second later through QjMainApp.postDelayed.
                QjMainApp.postDelayed(() -> showHour24Event(), 1000L);
            }
            public static void showHour24Event() {
                EventBus.getDefault().post(new QjShow24HourEvent());
            }
            @Override
            public void onAdSuccess(OsAdCommModel<?> m) {

            }

            @Override
            public void onAdClicked(OsAdCommModel<?> m) {

            }

            @Override
            public void onAdClose(OsAdCommModel<?> m) {
                // On close the page opens and this holder's views switch state directly. The
                // posted event then sets isUnmock in this holder and in every other registered
                // holder through onVideoFinish.
                gotoDetail24Hour();
                setButtonView(true);
                EventBus.getDefault().post(new QjHour24VideoFinishEvent());
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> m) {

            }

            // The remaining callbacks forward to AdListenerDefaults, passing this listener along.
            @Override
            public void onAdAnimShowNext(OsAdCommModel m) {
                AdListenerDefaults.onAdAnimShowNext(this, m);
            }

            @Override
            public void onAdNext(OsAdCommModel m) {
                AdListenerDefaults.onAdNext(this, m);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel m) {
                AdListenerDefaults.onAdVideoComplete(this, m);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel m) {
                AdListenerDefaults.onImageLoadEnd(this, m);
            }

            @Override
            public void onStartActivity(OsAdCommModel m, String path, String title, String extra) {
                AdListenerDefaults.onStartActivity(this, m, path, title, extra);
            }
        });
    }
    /**
     * Runs on the main thread because it changes views; afterwards the next click opens the detail
     * page without an ad.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onVideoFinish(QjHour24VideoFinishEvent event) {
        isUnmock = true;
        setButtonView(true);
    }
    /**
     * Collapses or restores a row inside the parent RecyclerView by height: 0 when hidden,
     * WRAP_CONTENT when visible. Width is always MATCH_PARENT and margins are zeroed. Existing
     * params must be RecyclerView.LayoutParams or null, or the cast throws ClassCastException;
     * null gets fresh params.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup viewGroup, boolean isVisible) {
        RecyclerView.LayoutParams marginLayoutParams = (RecyclerView.LayoutParams) viewGroup.getLayoutParams();
        if (marginLayoutParams == null) {
            marginLayoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        marginLayoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        if (!isVisible) {
            marginLayoutParams.height = 0;
        } else {
            marginLayoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        }
        marginLayoutParams.setMargins(0, 0, 0, 0);
        viewGroup.setLayoutParams(marginLayoutParams);
        return marginLayoutParams;
    }

    @Override
    public void bindData(QjHours72ItemBean cjHours72ItemBean, List<Object> list) {
        super.bindData(cjHours72ItemBean, list);
        // At least three entries are required. A shown card can still get fewer rows when the
        // matched start index is near the end of the list.
        if (cjHours72ItemBean == null || cjHours72ItemBean.hour24Data == null || cjHours72ItemBean.hour24Data.isEmpty() || cjHours72ItemBean.hour24Data.size() < 3) {
            // Height 0 and GONE are both applied so the hidden row takes no space in the parent
            // list.
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
            return;
        }
        QjStatisticHelper.hour24Show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setViewVisible(rootView, true);
        rootView.setVisibility(View.VISIBLE);
        // A new adapter is made on each bind and must be attached before initData calls
        // adapter.setData.
        adapter = new QjHourThreeAdapter(getLifecycle());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        initData(cjHours72ItemBean);
        // The voice click notifies the fragment callback with the current city code and a null
        // second argument, then records a click statistic.
        voiceRlyt.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (null != mFragmentCallback) {
                mFragmentCallback.onTabChanged(LocationCache.get().getCityCode(), null);
            }
            QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        });

        // Runs after the data is set, so the button state reflects the ad check made at this bind.
        setButton();
    }
}
