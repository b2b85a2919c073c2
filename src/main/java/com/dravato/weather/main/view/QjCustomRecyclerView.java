/*
 * A RecyclerView that logs a warning, with a decoded tag and message, each time a touch event is
 * dispatched, intercepted or handled. In every case it then defers to the standard RecyclerView
 * behaviour with the event unchanged.
 */
package com.dravato.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class QjCustomRecyclerView extends RecyclerView {
    private float xLast;
    private float yLast;

    /**
     * The three constructors mirror the framework signatures, so the view can be created in code
     * or inflated from XML with or without a default style.
     */
    public QjCustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public QjCustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QjCustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The log comes before delegation, so for one event this entry appears ahead of the
        // intercept and touch entries that RecyclerView's dispatch goes on to trigger.
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{
  }),  StringDecoder.decode(new byte[]{}, new byte[]{
  }));
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{
  }),  StringDecoder.decode(new byte[]{}, new byte[]{
  }));
        // Whether the list takes the gesture from its children is left entirely to RecyclerView.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{
  }),  StringDecoder.decode(new byte[]{}, new byte[]{
  }));
        return super.onTouchEvent(e);
    }
}
