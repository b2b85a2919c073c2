/*
 * Extends FullInteractionDialogLife so that, after the base onCreate, the tip layout is moved up
 * by a negative 70 dp top margin and the root view gets a fixed color resource as its background.
 */
package com.dravato.weather.guideview.helper;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.comm.widget.dialog.FullInteractionDialogLife;

import unnamed.DensityUtils3;

public class QjFullInteractionDialogLife extends FullInteractionDialogLife {
    /**
     * Kept here for the dp-to-pixel conversion and the resource lookup in initData.
     */
    private ComponentActivity activity;


    public QjFullInteractionDialogLife(@NonNull ComponentActivity activity, View topView) {
        super(activity, topView);
        this.activity = activity;
    }

    public QjFullInteractionDialogLife(@NonNull ComponentActivity activity, View topView, View bottomView) {
        super(activity, topView, bottomView);
        this.activity = activity;
    }

    private void initData() {
        // 上移提示布局
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) flTipLayout.getLayoutParams();
        // Converts -70 dp to pixels for this activity's density, so the tip overlaps the area
        // above it.
        params.topMargin = DensityUtils3.dp2px(activity, -70f);
        flTipLayout.setLayoutParams(params);

        rootView.setBackgroundColor(activity.getResources().getColor(2131100002));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base dialog's setup is done before flTipLayout and
        // rootView are changed.
        initData();
    }
}
