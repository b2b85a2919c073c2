/*
 * Binds four views of a QjWeatherDetailsFragment layout by id into the fragment's fields and
 * clears them again on unbind; the binding holds the fragment until unbind runs.
 */
package com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.dravato.weather.R;
import com.dravato.weather.widget.QjDay45AdView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjWeatherDetailsFragment_ViewBinding implements Unbinder {
    public QjWeatherDetailsFragment target;

    @UiThread
    public QjWeatherDetailsFragment_ViewBinding(QjWeatherDetailsFragment target, View source) {
        this.target = target;
        // Each field is looked up in source by id with its expected view class, so source must be
        // the root that the fragment layout was inflated into.
        target.recyclerView = ViewFinder.findView(source, R.id.rv_weather_content, StringDecoder.decode(new byte[]{}, new byte[]{}), ParentRecyclerView.class);
        target.mLayoutRootView = ViewFinder.findView(source, R.id.layout_root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        target.mFloatLlyt = ViewFinder.findView(source, R.id.float_llyt, StringDecoder.decode(new byte[]{}, new byte[]{}), FloatAdLayout.class);
        target.mLayoutMockView = ViewFinder.findView(source, R.id.layout_mock_view, StringDecoder.decode(new byte[]{}, new byte[]{}), QjDay45AdView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjWeatherDetailsFragment target = this.target;
        // A second unbind finds target already null and throws, so unbind must run exactly once
        // per binding; subclasses overriding it must call it because of @CallSuper.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = null;
        target.recyclerView = null;
        target.mLayoutRootView = null;
        target.mFloatLlyt = null;
        target.mLayoutMockView = null;
    }
}
