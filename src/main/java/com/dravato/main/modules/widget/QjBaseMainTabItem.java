/*
 * Abstract base for the main bottom-bar tabs that adds showRedDot and hideRedDot to BaseTabItem;
 * QjBottomTab and QjCenterBottomTab extend it.
 */
package com.dravato.main.modules.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Functional description: QjBottomTab + QjCenterBottomTab
 */
public abstract class QjBaseMainTabItem extends BaseTabItem {

    public QjBaseMainTabItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each subclass decides what a red dot means; QjCenterBottomTab leaves both methods empty.
     */
    public abstract void hideRedDot();
    public abstract void showRedDot();
}
