/*
 * Logs one entry, shrinks its own window to a single pixel at the top-left corner, and finishes
 * inside onCreate, so the activity closes as soon as it is created. Touch events go to the applog
 * Tracker before normal dispatch.
 */
package com.dravato.main.main.uninstall;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.applog.tracker.Tracker;

import unnamed.Logger2;
import unnamed.StringDecoder;

public class QjOpenHighActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Window window = this.getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch reaches Tracker first. The return value still comes from the normal dispatch.
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
