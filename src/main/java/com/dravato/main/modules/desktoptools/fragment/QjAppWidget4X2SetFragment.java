/*
 * Lets the user adjust the 4x2 desktop widget: a seek bar sets its background transparency, a
 * switch picks which of two preview images is shown, and buttons open shortcuts or request a
 * pinned widget. onViewCreated binds the views, then onActivityCreated reads skipType from the
 * arguments and calls initData, initListener and checkAddWidget in that order. Each control writes
 * its value to PrefsHelper as soon as it changes. Releasing the seek bar pushes the value to the
 * widget. Pausing refreshes the widget only when skipType is 1 and the switch was toggled.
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
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;

import unnamed.DeviceBrandChecks;
import unnamed.ClickDebounce;
import unnamed.PinShortcutHelper;
import unnamed.PrefsHelper;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;
import unnamed.WidgetUpdater2;

public class QjAppWidget4X2SetFragment extends Fragment {
    @BindView(R.id.iv_shili_01)
    public ImageView ivShili01;
    @BindView(R.id.iv_shili_02)
    public ImageView ivShili02;
    @BindView(R.id.effect_rl)
    public RelativeLayout effectRl;
    @BindView(R.id.current_progress)
    public TextView currentProgress;
    @BindView(R.id.seek_bar)
    public AppCompatSeekBar seekBar;
    @BindView(R.id.future_switch)
    public SwitchButton futureSwitch;
    @BindView(R.id.content_ll)
    public LinearLayout contentLl;
    @BindView(R.id.deal_one)
    public RelativeLayout dealOne;
    @BindView(R.id.deal_two)
    public RelativeLayout dealTwo;
  @BindView(R.id.add_widget_tv)
  public TextView addWidgetTv;
    /**
     * Current seek bar value. It is used as a transparency percentage, so the background alpha is
     * (100 - value) / 100 * 255.
     */
    private int currentFloat;

    /**
     * Comes from the fragment arguments and defaults to 0. When it is 1, releasing the seek bar
     * needs an existing widget, and onPause refreshes the widget after a switch change.
     */
    private int skipType = 0;
    /**
     * Set to true only by the switch listener and read in onPause.
     */
    private boolean isChangeBackground = false;
    /**
     * Assigned in initData and read when the seek bar is released.
     */
    public boolean isHasWidgetx2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_app_widget_4x2_set, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife fills the @BindView fields and click bindings through
        // QjAppWidget4X2SetFragment_ViewBinding. This must happen before onActivityCreated uses
        // the views.
        ButterKnife.bind(this,view);
    }

  private void checkAddWidget(){
    // The add-widget button is shown only when the brand check passes and the device runs API 24
    // (N) or later. Otherwise it is GONE.
    boolean hasWidgetPermission = DeviceBrandChecks.isPrimaryOrSecondaryBrand()
      && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    addWidgetTv.setVisibility(hasWidgetPermission?View.VISIBLE:View.GONE);
  }
    /**
     * 初始化数据
     */
    private void initData() {
        // If no value has been saved, the default is 40.
        currentFloat =  PrefsHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        seekBar.setProgress(currentFloat);
        currentProgress.setText(currentFloat + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Example: a value of 40 gives (100 - 40) / 100 * 255 = 153, so the background is about
        // 60% opaque.
        effectRl.getBackground().setAlpha((int) ((100 - currentFloat) / 100f * 255));
        boolean isFuture = PrefsHelper.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        futureSwitch.setChecked(isFuture);
        // These saved values are applied before initListener attaches the listeners, so loading
        // them does not write prefs again or set isChangeBackground.
        showShiLiStyle(isFuture);

        isHasWidgetx2 = WidgetUpdater2.getInstance().hasWidgetInstances(getContext(), QjAppWidget4X2Receiver.class);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Every progress step saves the value and updates the label and the preview alpha.
                // The widget itself changes only when the user lets go of the seek bar.
                currentFloat = i;
                PrefsHelper.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
                currentProgress.setText(i + StringDecoder.decode(new byte[]{}, new byte[]{}));
                effectRl.getBackground().setAlpha((int) ((100 - i) / 100f * 255));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Tracker.onStopTrackingTouch(seekBar);
                // If skipType is 1 and no 4x2 widget instance was found, the user gets a toast
                // instead of a widget update.
                if (skipType == 1 && !isHasWidgetx2) {
                    ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // The widget is given the complement of the value. For example, a value of 40
                    // is passed as 60.
                    WidgetUpdater2.getInstance().updateTemperatureWidget(getContext(), 100 - currentFloat, QjAppWidget4X2Receiver.class);
                }
            }
        });
        futureSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Tracker.onCheckedChanged(compoundButton, b);
                // Setting this flag makes onPause refresh the widget when skipType is 1.
                isChangeBackground = true;
                showShiLiStyle(b);
                PrefsHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), b);
            }
        });
    }

    /**
     * Exactly one preview is visible: the second image for true and the first for false.
     */
    private void showShiLiStyle(boolean value) {
        if (value) {
            ivShili01.setVisibility(View.GONE);
            ivShili02.setVisibility(View.VISIBLE);
        } else {
            ivShili01.setVisibility(View.VISIBLE);
            ivShili02.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.deal_one, R.id.deal_two, R.id.add_widget_tv})
    public void onViewClicked(View view) {
        // Clicks that come too close together are dropped before the id switch.
        if (ClickDebounce.isRapidClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.deal_one:
                PinShortcutHelper.INSTANCE.launchSecondaryShortcut(getContext());
                break;
            case R.id.deal_two:
                PinShortcutHelper.INSTANCE.launchPrimaryShortcut(getContext());
                break;
          case R.id.add_widget_tv:
            // This call passes the activity rather than the context.
            PinShortcutHelper.INSTANCE.requestPinWidget(getActivity(),QjAppWidget4X2Receiver.class);
            break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If there are no arguments, skipType stays at 0.
        if (getArguments() != null) {
            skipType = getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        // initData must run before initListener, so the saved values are set without triggering
        // the listeners.
        initData();
        initListener();
        checkAddWidget();
    }

    public void changeAppWidget() {
        WidgetUpdater2.getInstance().refresh4x2Widget(getContext());
    }

    /**
     * The type is stored in the fragment's arguments, which the platform keeps across recreation.
     * onActivityCreated reads it back into skipType.
     */
    public static QjAppWidget4X2SetFragment newInstance(int type) {
        QjAppWidget4X2SetFragment fragment = new QjAppWidget4X2SetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static flag on QjDispatcherActivity when this fragment is destroyed.
        QjDispatcherActivity.isFromDispatcherActivity = false;
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
        // The widget refresh on pause covers switch changes, because the switch listener only
        // saves the preference.
        if (skipType == 1 && isChangeBackground) {
            changeAppWidget();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }
}
