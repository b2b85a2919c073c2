/*
 * Declares the binding for the voice broadcast layout: twelve views found by id and exposed as
 * final fields, plus a QjVoiceViewModel variable. QjActivityVoicePlayDetailBindingImpl reads that
 * model to fill the spoken text and to route the back, play and settings taps. A caller inflates
 * or binds the layout, then passes the model to setViewModel. Until then getViewModel returns null
 * and those taps do nothing.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.mvp.ui.vm.QjVoiceViewModel;

/** The voice broadcast page (qj_activity_voice_play_detail): weather art, what is spoken, play and settings, news, an ad slot. */
public abstract class QjActivityVoicePlayDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconBack;

    @NonNull
    public final android.widget.ImageView imagePlay;

    @NonNull
    public final android.widget.ImageView imageSetting;

    @NonNull
    public final android.widget.FrameLayout layoutAdContainer;

    @NonNull
    public final android.view.View layoutBlackPosition;

    @NonNull
    public final android.widget.LinearLayout layoutNews;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPlayTop;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView layoutRecyclerviewNews;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.widget.FrameLayout skyconFlyt;

    /**
     * Shows the model's voicePlayContent; the subclass refreshes it whenever that LiveData
     * changes.
     */
    @NonNull
    public final android.widget.TextView textContent;

    @NonNull
    public final android.widget.FrameLayout weatherContainer;

    /**
     * Set through setViewModel in the subclass. The text and the click listeners read it when
     * bindings run.
     */
    @Nullable
    protected QjVoiceViewModel mViewModel;

    /**
     * The view parameters follow the order in which the subclass passes its slots, so adding or
     * removing a view means changing both lists together.
     */
    protected QjActivityVoicePlayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView iconBack,
            android.widget.ImageView imagePlay,
            android.widget.ImageView imageSetting,
            android.widget.FrameLayout layoutAdContainer,
            android.view.View layoutBlackPosition,
            android.widget.LinearLayout layoutNews,
            androidx.constraintlayout.widget.ConstraintLayout layoutPlayTop,
            androidx.recyclerview.widget.RecyclerView layoutRecyclerviewNews,
            androidx.core.widget.NestedScrollView scrollView,
            android.widget.FrameLayout skyconFlyt,
            android.widget.TextView textContent,
            android.widget.FrameLayout weatherContainer) {
        // _localFieldCount is the number of observables the subclass watches. It passes 1, for the
        // spoken-text LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBack = iconBack;
        this.imagePlay = imagePlay;
        this.imageSetting = imageSetting;
        this.layoutAdContainer = layoutAdContainer;
        this.layoutBlackPosition = layoutBlackPosition;
        this.layoutNews = layoutNews;
        this.layoutPlayTop = layoutPlayTop;
        this.layoutRecyclerviewNews = layoutRecyclerviewNews;
        this.scrollView = scrollView;
        this.skyconFlyt = skyconFlyt;
        this.textContent = textContent;
        this.weatherContainer = weatherContainer;
    }

    public abstract void setViewModel(@Nullable QjVoiceViewModel viewModel);

    @Nullable
    public QjVoiceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static QjActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates qj_activity_voice_play_detail and returns its binding. With attachToRoot false
        // and a parent, the layout gets the parent's layout parameters but is not added to it.
        return ViewDataBinding.<QjActivityVoicePlayDetailBinding>inflateInternal(inflater,
                com.module.voicebroadcast.R.layout.qj_activity_voice_play_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QjActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, null, false);
    }

    public static QjActivityVoicePlayDetailBinding bind(@NonNull View view) {
        // Expects a view that is the root of a qj_activity_voice_play_detail layout.
        return (QjActivityVoicePlayDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                com.module.voicebroadcast.R.layout.qj_activity_voice_play_detail);
    }
}
