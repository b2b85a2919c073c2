package com.service.ranking;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.RankingCallback;
import unnamed.TaskCallback;

/** The ranking module's router service (tasks and their view); no module in the build provides it. */
public interface QjRankingService extends IProvider {
    void doTask(ComponentActivity activity, TaskCallback taskCallback, String timingCode);

    void bindActivity(ComponentActivity activity);

    View createRankingView(Context context, LifecycleOwner lifecycleOwner);

    void registerCallback(RankingCallback callback);

    void refreshTasks(RankingCallback callback);
}
