/*
 * Starts an activity for a result and then reports to a static PermissionListener whether
 * PermissionUtils.hasPermission holds. onCreate sends the request only on API 23 and above.
 * onActivityResult calls onSuccess or onFail and then finishes the activity.
 */
package com.dravato.weather.widget.floatwindow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.RequiresApi;

import com.bytedance.applog.tracker.Tracker;

import unnamed.PermissionListener;
import unnamed.PermissionUtils;
import unnamed.StringDecoder;

public class QjFloatActivity extends Activity {
    /**
     * Static, and must be set before this activity starts, since it is called when the result
     * returns.
     */
    public static PermissionListener callback;

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestOverlayPermission() {
        Intent intent = new Intent(StringDecoder.a(new byte[]{}, new byte[]{}));
        // The data URI ends with this app's package name.
        intent.setData(Uri.parse(StringDecoder.a(new byte[]{}, new byte[]{}) + this.getPackageName()));
        // The same request code is matched in onActivityResult.
        startActivityForResult(intent, 756232212);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 756232212) {
            // The result code is ignored; the outcome comes from checking the permission directly.
            boolean show = PermissionUtils.hasPermission(this);
            if (show) {
                callback.onSuccess();
            } else {
                callback.onFail();
            }

        }
        // Finishes after any result, whatever its request code.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestOverlayPermission();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event goes to Tracker before normal dispatch, and the return value is
        // unchanged.
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

}
