/*
 * Declares the binding for the voice entry layout: the play text view plus one variable holding a
 * QjVoicePlayActivity. QjActivityVoiceMainBindingImpl wires that variable to the view's click.
 * inflate and bind create the binding through the default binding component. The variable stays
 * null until setVoicePlayActivity is called.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayActivity;

/** The voice entry page (qj_activity_voice_main): one button that opens the broadcast. */
public abstract class QjActivityVoiceMainBinding extends ViewDataBinding {

    @NonNull
    public final TextView textPlay;

    /**
     * Written only by setVoicePlayActivity in the subclass, and read when bindings run to route
     * the play tap.
     */
    @Nullable
    protected QjVoicePlayActivity mVoicePlayActivity;

    protected QjActivityVoiceMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPlay = textPlay;
    }

    public abstract void setVoicePlayActivity(@Nullable QjVoicePlayActivity voicePlayActivity);

    @Nullable
    public QjVoicePlayActivity getVoicePlayActivity() {
        return mVoicePlayActivity;
    }

    @NonNull
    public static QjActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a parent and attachToRoot false, the layout takes its layout parameters from the
        // parent without being added to it.
        return ViewDataBinding.<QjActivityVoiceMainBinding>inflateInternal(inflater,
                com.module.voicebroadcast.R.layout.qj_activity_voice_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QjActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QjActivityVoiceMainBinding bind(@NonNull View view) {
        // The view must be the root of a qj_activity_voice_main layout.
        return (QjActivityVoiceMainBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                com.module.voicebroadcast.R.layout.qj_activity_voice_main);
    }
}
