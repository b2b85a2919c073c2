package com.common.webviewservice;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.StateChangeListener;

/** The scenic-spot (panorama) web page's app side: its pay layout and what shows before the panorama. */
public interface OsWebPanoramaService extends IProvider {
    View createPayLayout(ComponentActivity activity, String msgData, String key);

    void preparePanorama(ComponentActivity activity, String key);

    void showPanorama(ComponentActivity activity, String key, StateChangeListener listener);
}
