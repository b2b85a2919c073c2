/*
 * Shows a centered prompt after a successful payment, with the user's nickname from QjUserCenter
 * as its text. Close, cancel and confirm each record a click statistic, show a toast and dismiss.
 * Every dismissal first calls the shared callback's onDismiss.
 */
package com.module.core.pay.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRankingStatisticHelper;
import com.service.user.bean.QjUserCenter;

import unnamed.ClickGuard;
import unnamed.SafetyCallback;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

public class QjSafetyVerificationThirdDialog extends BaseCenterDialogLife implements View.OnClickListener {

    public TextView tvContent;
    public ComponentActivity mActivity;
    private SafetyCallback callback;
    public View vClose, tvCancel, tvConfirm;
    /**
     * Label sent with the show statistic and every click statistic.
     */
    public String elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjSafetyVerificationThirdDialog(ComponentActivity activity, SafetyCallback callback) {
        super(activity, 2131493696);
        this.mActivity = activity;
        this.callback = callback;
        EventBusLifecycleKt.bindEventBusTo(activity, this);
        vClose = findViewById(2131299938);
        tvContent = findViewById(2131299465);
        tvCancel = findViewById(2131299459);
        tvConfirm = findViewById(2131299464);
        initListener();
        // The nickname is read once, when the dialog is built.
        tvContent.setText(QjUserCenter.getInstance().getNickName());
    }

    private void initListener() {
        vClose.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    private void statisticClick(String elementName) {
        QjRankingStatisticHelper.authenticationPopupClick(elementContent, elementName);
    }

    @Override
    public void dismiss() {
        if (callback != null) {
            callback.onDismiss();
        }
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        if (ClickGuard.isRapidClick()) { // 防快速点击
            return;
        }
        // The three buttons differ only in the statistic label and toast text; each one ends by
        // dismissing.
        if (view.getId() == vClose.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils.showShortCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismiss();
        } else if (view.getId() == tvCancel.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils.showShortCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismiss();
        } else if (view.getId() == tvConfirm.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils.showShortCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismiss();
        }
    }

    @Override
    public void show() {
        // The show statistic is sent before the dialog appears, on each call to show.
        QjRankingStatisticHelper.authenticationPopupShow(elementContent);
        super.show();
    }
}
