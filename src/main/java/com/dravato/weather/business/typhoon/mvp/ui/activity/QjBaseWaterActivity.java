/*
 * Base presenter activity that fixes the font scale, hides the soft keyboard when a touch-down
 * lands outside the focused EditText, and sets up an optional toolbar whose home button closes the
 * screen. Subclasses supply initData, initView and setupActivityComponent, while the content view
 * comes from ViewBindingUtil. Toast state kept by ToastUtils3 is cleared when the activity is
 * destroyed.
 */
package com.dravato.weather.business.typhoon.mvp.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.dravato.weather.R;

import unnamed.AppComponent2;
import unnamed.BasePresenter2;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;
import unnamed.ViewBindingUtil;

public abstract class QjBaseWaterActivity<P extends BasePresenter2> extends BaseBusinessPresenterActivity<P> implements BasePresenter2 {


     @Override
     public Resources getResources() {
          //固定字体缩放倍数，不随系统字体大小改变
          Resources res = super.getResources();
          // The shared Configuration is changed in place and pushed back on every call, so the
          // system font setting never takes effect. For example, 10sp text is always scaled by
          // 1.2, giving 12 units times the density.
          Configuration config = res.getConfiguration();
          config.fontScale = 1.2f;  //设置字体大小的倍数
          res.updateConfiguration(config, res.getDisplayMetrics());
          return res;
     }

     /**
      * 点击输入框以外的区域 自动隐藏软键盘
      */
     @Override
     public boolean dispatchTouchEvent(MotionEvent ev) {
          // The keyboard check runs only on ACTION_DOWN, and the event is still passed to super so
          // the tap reaches whatever view it hit.
          if (ev.getAction() == MotionEvent.ACTION_DOWN) {
               // 获得当前得到焦点的View
               View v = getCurrentFocus();
               if (isShouldHideInput(v, ev)) {
                    // The system service is looked up by a decoded name and cast. The null check
                    // skips hiding when no manager comes back.
                    InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (imm != null) {
                         // v is non-null here because isShouldHideInput returns true only for a
                         // non-null EditText.
                         imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
               }
               return super.dispatchTouchEvent(ev);
          }
          // 其他事件交给窗口分发，未被消费时再交给onTouchEvent
          if (getWindow().superDispatchTouchEvent(ev)) {
               return true;
          }
          // Reached only when no view in the window consumed the event.
          return onTouchEvent(ev);
     }

     /**
      * Returns true only when v is an EditText and the touch lies outside its window-relative
      * rectangle. A null or non-EditText view always gives false. The bounds are strict: with
      * left=100 and width=200, right is 300, so x=300 counts as outside and hides the keyboard.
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
     public void onCreate(@Nullable Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // The toolbar is optional, and all setup is skipped when the layout has no R.id.toolbar.
          // Once setSupportActionBar has run, getSupportActionBar refers to this toolbar.
          Toolbar toolbar = findViewById(R.id.toolbar);
          if (toolbar != null) {
               toolbar.setTitle("");
               setSupportActionBar(toolbar);
               //让导航按钮显示出来
               getSupportActionBar().setDisplayHomeAsUpEnabled(true);
               //设置导航图标,替换返回箭头
               getSupportActionBar().setHomeAsUpIndicator(R.drawable.weather_title_back);
          }
     }

     /**
      * 获取布局 Layout
      *
      * @param bundle 相关数据的交接
      */
     @Override
     public View getBindingView(Bundle bundle) {
          // The content view is built by ViewBindingUtil from this activity and the incoming
          // bundle.
          return ViewBindingUtil.getBindingView(this, bundle);
     }

     /**
      * 给View 绑定数据，设置相关监听事件等
      *
      * @param bundle 相关数据的交接
      */
     @Override
     public abstract void initData(Bundle bundle);

     /**
      * @param bundle 相关数据的交接
      */
     @Override
     public abstract int initView(Bundle bundle);

     @Override
     public abstract void setupActivityComponent(AppComponent2 appComponent2);

     @Override
     public void onStart() {
          super.onStart();
     }

     @Override
     public boolean onOptionsItemSelected(MenuItem item) {
          if (item.getItemId() == android.R.id.home) {
               // Pressing home/up ends the activity, but the item is still handed to super.
               finish();
          }
          return super.onOptionsItemSelected(item);
     }

     @Override
     public void onDestroy() {
          super.onDestroy();
          // Runs after super.onDestroy so no toast state outlives the activity.
          ToastUtils3.clear();
     }
}
