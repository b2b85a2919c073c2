/*
 * Guide tip view that inflates its layout into itself at construction and forwards its two buttons
 * to a FirstTipsCallback: firstTodo calls onTodo and firstCancel calls cancel. Each click is first
 * reported to Tracker, then dropped if ClickGuard reports a rapid click, and ignored when no
 * callback is set.
 */
package com.dravato.weather.guideview.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.dravato.weather.databinding.ViewGuideDialogFirstBinding;

import unnamed.ClickGuard;
import unnamed.FirstTipsCallback;

public class QjFirstTipsView extends ConstraintLayout {
    /**
     * Read at click time, so a callback assigned after construction still takes effect.
     */
    public FirstTipsCallback mCallback;
    private Context mContext;

    public QjFirstTipsView(@NonNull Context context, FirstTipsCallback callback) {
        super(context);
        mContext = context;
        mCallback = callback;
        initData();
    }

    private void initData() {
        // Attaching to this view makes the inflated layout the children of this ConstraintLayout.
        ViewGuideDialogFirstBinding firstBinding = ViewGuideDialogFirstBinding.inflate(LayoutInflater.from(mContext), this, true);

        firstBinding.firstTodo.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isRapidClick()) return;
            if (mCallback != null) mCallback.onTodo();
        });
        firstBinding.firstCancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isRapidClick()) return;
            if (mCallback != null) mCallback.cancel();
        });
    }
}
