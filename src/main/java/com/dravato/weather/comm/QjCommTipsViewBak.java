/*
 * Icon and marquee text view with the same setters as QjCommTipsView, built on a RelativeLayout.
 * Here the background resource goes to a separate backgroundView child rather than to the layout
 * itself. The icon, text and background fields must be non-null before their setters are used.
 */
package com.dravato.weather.comm;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.dravato.weather.main.view.QjMarqueeTextView;

import unnamed.ContextInitializer;
import unnamed.StringDecoder;

public class QjCommTipsViewBak extends RelativeLayout implements View.OnClickListener {

    public ImageView iconView;
    public QjMarqueeTextView descTextView;
    /**
     * Receives the resource passed to setBackgroud, so the layout's own background is left
     * unchanged.
     */
    public View backgroundView;

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getTextView() {
        return descTextView;
    }

    public void setBackgroud(int resId) {
        backgroundView.setBackgroundResource(resId);
    }

    public void setDesc(String desc){
        descTextView.setText(desc);
    }

    /**
     * Reads the size as dp and logs the pixel size returned by getTextSize; 12 at density 2 logs
     * 24.
     */
    public void setDescSize(int textSize) {
        descTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + descTextView.getTextSize());
    }
    public void setFont(ContextInitializer.FontType font){
        ContextInitializer.applyFont(descTextView, font);
    }

    public void setIcon(int iconId){
        iconView.setImageResource(iconId);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setIconVisible(int visible){
        iconView.setVisibility(visible);
    }

    public void setIcon(Drawable icon){
        iconView.setImageDrawable(icon);
    }

    /**
     * Only reports the click to Tracker.onClick.
     */
    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
    }

    protected QjCommTipsViewBak() {
        super(null);
    }
}
