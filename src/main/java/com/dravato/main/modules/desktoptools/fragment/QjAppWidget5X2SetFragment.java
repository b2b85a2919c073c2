/*
 * Settings screen for the 5x2 desktop widget with two saved choices. The first is a transparency
 * percentage from a seek bar, previewed by fading the effect layout's background. The second is an
 * effect switch that swaps which of two sample images is shown. Views are inflated and bound
 * before onActivityCreated reads the skip type argument, restores both values, attaches listeners
 * and sets the add-widget button's visibility. Releasing the seek bar sends the new opacity to the
 * 5x2 widget; with skip type 1 and no widget found at load, a toast is shown instead. Toggling the
 * switch only marks a change, and onPause refreshes the widget when skip type is 1.
 */
package com.dravato.main.modules.desktoptools.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.kyleduo.switchbutton.SwitchButton;
import com.dravato.main.R;
import com.dravato.main.modules.desktoptools.act.QjDispatcherActivity;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;

import unnamed.ClickDebounce;
import unnamed.DeviceBrandChecks;
import unnamed.PinShortcutHelper;
import unnamed.PrefsHelper;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;
import unnamed.WidgetUpdater2;

public class QjAppWidget5X2SetFragment extends Fragment {

    @BindView(R.id.effect_rl)
    public RelativeLayout effectRl;
    @BindView(R.id.current_progress)
    public TextView currentProgress;
    @BindView(R.id.content_ll)
    public LinearLayout contentLl;

    @BindView(R.id.deal_one)
    public RelativeLayout dealOne;
    @BindView(R.id.deal_two)
    public RelativeLayout dealTwo;

    @BindView(R.id.seek_bar)
    public AppCompatSeekBar seekBar;

    @BindView(R.id.future_switch)
    public SwitchButton futureSwitch;
    /**
     * 0 gives a fully opaque preview and 100 a fully transparent one; initData and the seek bar
     * keep it equal to the saved value.
     */
    private int currentFloat;//当前透明百分比
    /**
     * 1 enables both the widget-exists check on seek-bar release and the refresh in onPause; it
     * stays 0 when no arguments are set.
     */
    private int skipType = 0;
    /**
     * Set only by the switch listener, never by initData, and not reset after onPause refreshes,
     * so every later pause with skip type 1 refreshes again.
     */
    private boolean isChangeBackground = false;

    @BindView(R.id.add_widget_tv)
    public TextView addWidgetTv;
    @BindView(R.id.iv_shili_01)
    public ImageView ivShili01;
    @BindView(R.id.iv_shili_02)
    public ImageView ivShili02;

    /**
     * Checked once in initData for an existing 5x2 widget instance.
     */
    public boolean isHasWidgetx2;

    /**
     * Visible only when DeviceBrandChecks.isPrimaryOrSecondaryBrand returns true and the device
     * runs API 24 (N) or later; otherwise GONE.
     */
    private void checkAddWidget() {
        boolean isSupportRequestPinWidget = false;
        if (DeviceBrandChecks.isPrimaryOrSecondaryBrand()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                isSupportRequestPinWidget = true;
            }
        }
        addWidgetTv.setVisibility(isSupportRequestPinWidget ? View.VISIBLE : View.GONE);

    }

    public QjAppWidget5X2SetFragment() {
        // Required empty public constructor
    }

    /**
     * position is stored under the key that onActivityCreated reads into skipType.
     */
    public static QjAppWidget5X2SetFragment newInstance(int position) {
        QjAppWidget5X2SetFragment fragment = new QjAppWidget5X2SetFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            skipType = getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        // Restoring values before attaching listeners keeps setProgress and setChecked from saving
        // them again or marking the switch as changed.
        initData();
        initListener();
        checkAddWidget();
    }

    private void initData() {
        // 40 percent is used when nothing has been saved.
        currentFloat = PrefsHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        seekBar.setProgress(currentFloat);
        currentProgress.setText(currentFloat + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same mapping as in the listener: 40 gives 0.6*255 = 153, and 100 gives 0.
        int a = (int) (((100 - currentFloat) / 100.0f) * 255f);
        effectRl.getBackground().setAlpha(a);

        // The effect switch defaults to on, which shows the second sample image.
        boolean isCartoon = PrefsHelper.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        futureSwitch.setChecked(isCartoon);
        showShiLiStyle(isCartoon);
        isHasWidgetx2 = WidgetUpdater2.getInstance().hasWidgetInstances(getContext(), QjAppWidget5X2Receiver.class);
    }

    private void initListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Saved on every step, so the preference holds the latest value even if the thumb
                // is never released.
                currentFloat = progress;
                PrefsHelper.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), progress);
                currentProgress.setText(progress + StringDecoder.decode(new byte[]{}, new byte[]{}));
                int a = (int) (((100 - progress) / 100.0f) * 255f);
                effectRl.getBackground().setAlpha(a);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Tracker.onStopTrackingTouch(seekBar);
                // With skip type 1 and no 5x2 widget found at load, only a toast appears; the
                // value is still saved.
                if (skipType == 1 && !isHasWidgetx2) {
                    ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Sends opacity, which is 100 minus transparency, so 40 becomes 60.
                WidgetUpdater2.getInstance().updateTemperatureWidget(getContext(), 100 - currentFloat, QjAppWidget5X2Receiver.class);
            }
        });
        //切换效果
        futureSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Tracker.onCheckedChanged(buttonView, isChecked);
                // Marks the change so onPause will refresh the widget, while the preview and the
                // saved flag update immediately.
                isChangeBackground = true;
                showShiLiStyle(isChecked);
                PrefsHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isChecked);
            }
        });
    }

    @OnClick({R.id.deal_one, R.id.deal_two, R.id.add_widget_tv})
    public void onViewClicked(View view) {
        // Rapid repeat clicks are ignored before the id switch runs.
        if (ClickDebounce.isRapidClick()) return;
        switch (view.getId()) {
            // deal_one opens the secondary shortcut and deal_two opens the primary one.
            case R.id.deal_one:
                PinShortcutHelper.INSTANCE.launchSecondaryShortcut(getContext());
                break;
            case R.id.deal_two:
                PinShortcutHelper.INSTANCE.launchPrimaryShortcut(getContext());
                break;
            case R.id.add_widget_tv:
                PinShortcutHelper.INSTANCE.requestPinWidget(getActivity(), QjAppWidget5X2Receiver.class);
                break;
            default:
                break;
        }

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @BindView fields that onActivityCreated uses afterwards.
        ButterKnife.bind(this, view);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_select_hlj_5x2_set, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the dispatcher activity's static flag when this fragment is destroyed.
        QjDispatcherActivity.isFromDispatcherActivity = false;
    }

    /**
     * 切换示例图样式
     */
    private void showShiLiStyle(boolean isEffect) {
        // true hides the first sample and shows the second; false does the reverse.
        if (isEffect) {
            ivShili01.setVisibility(View.GONE);
            ivShili02.setVisibility(View.VISIBLE);
        } else {
            ivShili01.setVisibility(View.VISIBLE);
            ivShili02.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
        // Refreshes after super.onPause, and only when the switch was toggled with skip type 1;
        // seek-bar changes are sent on release instead.
        if (skipType == 1 && isChangeBackground) {
            changeAppWidget();
        }
    }

    /**
     * 更新小组件
     */
    public void changeAppWidget() {
        // Redraws the 5x2 widget through WidgetUpdater2.
        WidgetUpdater2.getInstance().refresh5x2Widget(getContext());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // These overrides report the event to Tracker before calling the superclass.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
