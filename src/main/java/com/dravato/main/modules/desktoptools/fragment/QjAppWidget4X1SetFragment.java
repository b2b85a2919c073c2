/*
 * Lets the user set the background transparency of the 4x1 desktop widget with a seek bar and a
 * live preview. Each change is stored in WidgetPrefs (default 40) and shown by setting the alpha
 * of the preview layout's background; when the thumb is released, 100 minus the value is pushed to
 * the widgets. If skipType is 1 and no 4x1 widget exists, a toast is shown instead. Views are
 * bound in onViewCreated before onActivityCreated reads the arguments and runs initData,
 * initListener and checkAddWidget. Three buttons launch shortcuts or request pinning the widget,
 * and the lifecycle overrides forward events to the Tracker.
 */
package com.dravato.main.modules.desktoptools.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dravato.main.R;
import com.dravato.main.modules.desktoptools.act.QjDispatcherActivity;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;

import unnamed.DeviceBrandChecks;
import unnamed.PinShortcutHelper;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.WidgetPrefs;
import unnamed.WidgetUpdater2;
import unnamed.ClickGuard;

public class QjAppWidget4X1SetFragment extends Fragment {

    @BindView(R.id.iv_shili_01)
    public ImageView ivShili01;
    @BindView(R.id.current_progress)
    public TextView currentProgress;
    @BindView(R.id.seek_bar)
    public AppCompatSeekBar seekBar;
    @BindView(R.id.effect_rl)
    public RelativeLayout effectRl;
    @BindView(R.id.content_ll)
    public LinearLayout contentLl;
    @BindView(R.id.deal_one)
    public RelativeLayout dealOne;
    @BindView(R.id.deal_two)
    public RelativeLayout dealTwo;
    @BindView(R.id.add_widget_tv)
    public TextView addWidgetTv;
    /**
     * Last seek bar value, read as a transparency percentage; the preview alpha is (100 - value) /
     * 100 * 255.
     */
    private int currentFloat;
    private final boolean isChangeBackground = false;
    /**
     * True when at least one 4x1 widget instance exists, computed once in initData.
     */
    public boolean isHasWidgetx1;
    /**
     * Taken from the arguments, default 0.
     */
    private int skipType = 0;

    public static QjAppWidget4X1SetFragment newInstance(int type) {
        // The type is stored under the same decoded key that onActivityCreated reads back.
        QjAppWidget4X1SetFragment fragment = new QjAppWidget4X1SetFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This runs after onViewCreated, so the bound views already exist when initData touches
        // them.
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            skipType = getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        initData();
        initListener();
        checkAddWidget();
    }

    /**
     * The add-widget button is visible only on a matching device brand running API 24 or higher.
     */
    private void checkAddWidget() {
        boolean isHaveSystem = false;
        if (DeviceBrandChecks.isPrimaryOrSecondaryBrand()) {
            if (Build.VERSION.SDK_INT >= 24) {
                isHaveSystem = true;
            }
        }
        addWidgetTv.setVisibility(isHaveSystem ? View.VISIBLE : View.GONE);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout_* attributes on the layout's root are not applied.
        return inflater.inflate(R.layout.main_fragment_appwidget_4x1, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before initData and initListener, which dereference these views.
        ButterKnife.bind(this, view);
    }

    private void initData() {
        // When nothing is stored the value is 40, so the preview alpha is (100 - 40) / 100 * 255 =
        // 153.
        currentFloat = WidgetPrefs.getInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        seekBar.setProgress(currentFloat);
        currentProgress.setText(
                currentFloat + StringDecoder.decode(new byte[]{}, new byte[]{}));
        effectRl.getBackground()
                .setAlpha((int) (((100.0f - currentFloat) / 100) * 255));

        // The widget check runs only once here, so a widget added while the screen is open is not
        // noticed.
        isHasWidgetx1 = WidgetUpdater2
                .getInstance()
                .hasWidgetInstances(getContext(), QjAppWidget4X1Receiver.class);
    }

    private void initListener() {
        // The listener is attached after initData's setProgress, so that initial call does not
        // write the stored value back.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentFloat = progress;
                // Every progress step is stored immediately, but the widgets are only updated once
                // the thumb is released.
                WidgetPrefs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), progress);
                currentProgress.setText(
                        progress + StringDecoder.decode(new byte[]{}, new byte[]{}));
                effectRl.getBackground()
                        .setAlpha((int) (((100.0f - progress) / 100) * 255));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Tracker.onStopTrackingTouch(seekBar);
                // For a stored 40, the widgets receive 100 - 40 = 60.
                if (skipType == 1 && !QjAppWidget4X1SetFragment.this.isHasWidgetx1) {
                    ToastUtil.show(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    WidgetUpdater2.getInstance().updateTemperatureWidgets(
                            QjAppWidget4X1SetFragment.this.getContext(), 100 - currentFloat);
                }
            }
        });
    }

    public void changeAppWidget() {
        // Redraws the 4x1 widgets through WidgetUpdater2.
        WidgetUpdater2.getInstance().refresh4x1Widget(getContext());
    }

    @OnClick({R.id.deal_one, R.id.deal_two, R.id.add_widget_tv})
    public void onViewClicked(View v) {
        // Taps that ClickGuard treats as too rapid are ignored.
        if (ClickGuard.isRapidClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.deal_one) {
            // deal_one maps to the secondary shortcut and deal_two to the primary one.
            PinShortcutHelper.INSTANCE.launchSecondaryShortcut(getContext());
        } else if (viewId == R.id.deal_two) {
            PinShortcutHelper.INSTANCE.launchPrimaryShortcut(getContext());
        } else if (viewId == R.id.add_widget_tv) {
            PinShortcutHelper.INSTANCE.requestPinWidget(getActivity(), QjAppWidget4X1Receiver.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the flag that QjDispatcherActivity sets at the start of a dispatch.
        QjDispatcherActivity.isFromDispatcherActivity = false;
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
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
