/*
 * Wraps a seek bar that ignores touch and a row of time labels, both inflated from one layout. It
 * exposes the bar so callers can set progress, and it forwards label arrays to the time layout.
 * The constructor inflates the children first and then registers a one-shot global layout
 * listener, which needs the seek bar to exist. After the first layout pass, that listener records
 * the usable bar width (the progress drawable width less 20 dp) and the bar height, then asks the
 * time layout to clear its labels.
 */
package com.dravato.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.dravato.weather.R;
import com.dravato.main.app.QjMainApp;

import unnamed.DisplayUtils;
import unnamed.StringDecoder;

public class QjMinWaterSeekView1 extends RelativeLayout {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public SeekBar seekBar;
    public QjMinWaterTimeLayout timeLayout;

    /**
     * Both sizes stay 0 until the first layout pass and are not updated by later layouts.
     */
    public int barWidth;
    public int barHeight;

    public QjMinWaterSeekView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjMinWaterSeekView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
        initLayoutListener();
    }

    /**
     * Must run before initLayoutListener, which dereferences seekBar.
     */
    public final void initViews() {
        View view = inflate(this.getContext(), R.layout.qj_layout_min_water_seek_view, this);
        seekBar = (SeekBar) view.findViewById(R.id.min_water_seek_bar);
        // The seek bar is display-only: swallow all touches
        seekBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every event here means progress changes only through code that uses
                // getSeekBar().
                return true;
            }
        });
        timeLayout = (QjMinWaterTimeLayout) view.findViewById(R.id.min_water_time_layout);
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public void clearTimes() {
        String[] strings = {};
        timeLayout.setTimeStrings(strings);
    }

    public void setTimes(String[] timesString) {
        timeLayout.setTimeStrings(timesString);
    }

    /**
     * 位置确认
     */
    public void initLayoutListener() {
        // Layout is complete when this fires, so the drawable bounds and the height are real
        // values rather than the zeros seen during construction.
        seekBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The 20 dp is converted with the application context's density; e.g. at density 2
                // it removes 40 px from the drawable width.
                int padding = DisplayUtils.dpToPx(QjMainApp.getContext(), 20);
                barWidth = seekBar.getProgressDrawable().getBounds().width() - padding;
                barHeight = seekBar.getHeight();
                Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + barWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + barHeight);

                clearTimes();
                // Removing the listener after its first call keeps later layout passes from
                // overwriting the recorded sizes and clearing the labels again.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
