/*
 * Base for the image-picking screens. onCreate sets the subclass layout from getLayoutId, locks
 * portrait, stops the soft keyboard from resizing or panning the window, and calls the subclass
 * init hook before setting up the optional toolbar. Touch dispatch hides the keyboard when a press
 * lands outside the focused EditText. The toolbar's home button finishes the activity, and the
 * status bar takes the main text color unless a subclass overrides setStatusBar.
 */
package com.dravato.main.modules.image;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import com.comm.common_sdk.base.activity.BaseBusinessActivity;

import unnamed.ActivityHelper;
import unnamed.CommonUtils;
import unnamed.StatusBarColorHelper;
import unnamed.StringDecoder;

public abstract class QjBaseImageActivity extends BaseBusinessActivity {

    private BroadcastReceiver finishBroadcastReceiver;
    /**
     * Set to this in onCreate just before init runs, so it is null before onCreate.
     */
    public Activity context;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard is dismissed at most once per gesture, and
        // the press still goes to super so the tapped view receives it. Other actions go to the
        // window first and fall back to onTouchEvent if no view consumes them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isShouldHideInput returns true only for a non-null EditText, so v is safe to use
            // inside this branch.
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns false for a null or non-EditText view. Example: an EditText at window position (100,
     * 200) sized 300x80 spans x 100..400 and y 200..280. A tap at (150, 250) returns false and
     * keeps the keyboard; one at (50, 250) returns true. The comparisons are strict, so a tap
     * exactly on an edge counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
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
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before init and the toolbar lookup, because both find views
        // in it.
        setContentView(getLayoutId());
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        CommonUtils.noOp(StringDecoder.decode(new byte[]{}, new byte[]{}) + getClass().getSimpleName());
        // Runs after setContentView and the context assignment, so subclasses can use both. The
        // toolbar is configured only afterward.
        init();
        ActivityHelper.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.base_tool_bar);
        // The toolbar is optional, and layouts without base_tool_bar skip this setup.
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The back drawable is tinted with a color resource before it becomes the up
            // indicator.
            Drawable d = CommonUtils.getTintedDrawable(getApplicationContext(), R.drawable.mm_title_back, getApplicationContext().getResources().getColor(2131100529));
            getSupportActionBar().setHomeAsUpIndicator(d);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow finishes the screen, and the item is still passed on to super.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 设置状态栏颜色
     */
    @Override
    public void setStatusBar() {
        //子类不设置直接使用默认的颜色
        StatusBarColorHelper.setColor(this, getResources().getColor(R.color.qj_text_color_main), 0);
    }

    /**
     * 返回窗体的布局资源id
     */
    public abstract int getLayoutId();

    /**
     * Subclass setup hook, called once from onCreate after the layout is set. The subclasses shown
     * use it to register with EventBus and look up their views.
     */
    public abstract void init();
}
