/*
 * Base for setting-style screens that extends the presenter activity and also implements
 * BasePresenter2 itself. Its main addition is dispatchTouchEvent: a finger-down outside the
 * focused EditText hides the soft keyboard before normal dispatch goes on. isShouldHideInput
 * decides this by testing whether the touch lies inside the field's rectangle in the window. Other
 * touch events go straight to the window and fall back to onTouchEvent, while the transitions,
 * toast cleanup and view binding repeat those of the parent class.
 */
package com.comm.common_sdk.base.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.common_sdk.R;

import unnamed.AppComponent2;
import unnamed.BasePresenter2;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;
import unnamed.ViewBindingUtil;

public abstract class BaseSettingActivity<P extends BasePresenter2>
        extends BaseBusinessPresenterActivity<P>
        implements BasePresenter2 {


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN can hide the keyboard. The event is still passed to super, so the
        // touched view receives it as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {

                // The service name is decoded by StringDecoder. The null check keeps a missing
                // service from crashing touch handling.
                InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }

            return super.dispatchTouchEvent(event);
        }
        // Non-down events skip Activity.dispatchTouchEvent and go to the window directly. If the
        // window does not consume them, or it throws, onTouchEvent handles them.
        try {
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return onTouchEvent(event);
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its rectangle in the
     * window. A null view or any other focused view returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Example: a field at (100, 200) that is 300 wide and 50 tall spans x 100–400 and y
            // 200–250. A touch at (150, 260) lies below it, so the keyboard is hidden. Exact edge
            // hits also count as outside, because the comparisons are strict.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.rig_slide_in_left, R.anim.rig_slide_out_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ToastUtils3.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ViewBindingUtil.createBindingView(this, savedInstanceState);
    }

    @Override
    public abstract int initView(@Nullable Bundle savedInstanceState);

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    public abstract void setupActivityComponent(@NonNull AppComponent2 appComponent2);
}
