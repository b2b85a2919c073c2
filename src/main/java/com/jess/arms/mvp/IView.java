package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

/** What a presenter asks of its page. */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    void launchActivity(@NonNull Intent intent);

    void killMyself();
}
