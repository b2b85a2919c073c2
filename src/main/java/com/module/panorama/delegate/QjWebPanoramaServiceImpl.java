/*
 * Routed service that builds a pay layout and gates panorama preparation and display on a key
 * check. Every key-taking entry point runs the key through matchesPanoramaKey. On a match, prepare
 * and show delegate to the PanoramaManager singleton. With no match, prepare does nothing and show
 * reports open at once. init does nothing.
 */
package com.module.panorama.delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.OsWebPanoramaService;
import com.module.panorama.widget.QjWebPanoramaPayLayout;

import unnamed.PanoramaListener;
import unnamed.PanoramaManager;
import unnamed.StateChangeListener;
import unnamed.StringDecoder;

@Route(path = "/webPage111/WebPanoramaService")
public class QjWebPanoramaServiceImpl implements OsWebPanoramaService {

    @Override
    public void init(Context context) {

    }
    @NonNull
    @Override
    public View createPayLayout(@NonNull ComponentActivity activity, String msgData, String key) {
        // Replaces a null message with a decoded default so the layout never receives null.
        if(msgData == null){
            msgData = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        // The layout receives only the result of the key check, not the key itself.
        return new QjWebPanoramaPayLayout(activity, msgData, matchesPanoramaKey(key));
    }

    @Override
    public void preparePanorama(ComponentActivity activity, String key) {
        if(matchesPanoramaKey(key)) {
            PanoramaManager.getInstance().prepare(activity);
        }
    }

    @Override
    public void showPanorama(ComponentActivity activity, String key, StateChangeListener listener) {
        if(matchesPanoramaKey(key)) {
            // Adapter forwards open and close events to the caller's listener, which may be null.
            PanoramaManager.getInstance().show(activity, new PanoramaListener() {
                @Override
                public void onOpen() {
                    if(listener != null) listener.onOpen();
                }

                @Override
                public void onClose() {
                    if(listener != null) listener.onClose();
                }
            });
        } else {
            // With a non-matching key the listener gets onOpen only and never onClose.
            if(listener != null) listener.onOpen();
        }

    }

    /**
     * Accepts the key if it equals either of two decoded constants; TextUtils.equals also accepts
     * a null key without throwing.
     */
    public final boolean matchesPanoramaKey(String key) {
        return TextUtils.equals(key, StringDecoder.decode(new byte[]{},
                new byte[]{})) || TextUtils.equals(key, StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
}
