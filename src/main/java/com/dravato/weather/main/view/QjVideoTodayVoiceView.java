/*
 * Inflates a panel with a title, left and right texts, an icon, a grouped view and a frame for an
 * animated icon, and exposes setters for each view's visibility and content. ButterKnife.bind in
 * initView fills the annotated fields, so all setters rely on the constructor having run. The
 * WithMargin variants also rewrite a bottom margin, and the WithSize variants set a text size in
 * dp. setSkycon replaces the frame's content with a SkyconManager view when it is given an
 * Activity.
 */
package com.dravato.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravato.weather.R;

import unnamed.DensityUtils3;
import unnamed.SkyconManager;

public class QjVideoTodayVoiceView extends RelativeLayout {
    @BindView(R.id.root_view)
    public RelativeLayout rootView;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.left1)
    public TextView left1;
    @BindView(R.id.left2)
    public TextView left2;
    @BindView(R.id.right1)
    public TextView right1;
    @BindView(R.id.right12)
    public TextView right12;
    @BindView(R.id.rlyt2)
    public View rlyt2;
    @BindView(R.id.right21)
    public TextView right21;
    @BindView(R.id.right22)
    public TextView right22;
    @BindView(R.id.right23)
    public TextView right23;
    @BindView(R.id.skycon_flyt)
    public FrameLayout skyconFlyt;
    @BindView(R.id.icon)
    public ImageView icon;


    public QjVideoTodayVoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    /**
     * Visibility is applied for any context, but the animation is built only when context is an
     * Activity; otherwise the frame keeps whatever it held. Each Activity call creates a new
     * SkyconManager and removes the frame's earlier children before adding its view, so one
     * animation view remains. Night mode and speed 24 are set before startAnimation whatever
     * daytime is; daytime is only passed on to startAnimation.
     */
    public void setSkycon(int visible,Context context,String skycon,boolean daytime){
        skyconFlyt.setVisibility(visible);
        if (context instanceof Activity){
            SkyconManager skyconManager = new SkyconManager((Activity)context);
            skyconFlyt.removeAllViews();
            skyconFlyt.addView(skyconManager.getView());
            skyconManager.setNight(true);
            skyconManager.setSpeed(24.0F);
            skyconManager.startAnimation(skycon,daytime);
        }
    }
    public final void initView(Context context) {
        View view= LayoutInflater.from(context).inflate(R.layout.video_today_vice_view,this,true);
        ButterKnife.bind(this, view);
    }



    /**
     * The image is set even when visibility hides the icon.
     */
    public void setIcon(int visibility, int resId) {
        icon.setVisibility(visibility);
        icon.setImageResource(resId);
    }
    public void setTitleText(int visibility, String text) {
        title.setVisibility(visibility);
        title.setText(text);
    }

    public void setLeft1Text(int visibility, String text) {
        left1.setVisibility(visibility);
        left1.setText(text);
    }
    public void setLeft2Text(int visibility, String text) {
        left2.setVisibility(visibility);
        left2.setText(text);
    }
    /**
     * The cast needs left1's parent to give it MarginLayoutParams, otherwise it throws
     * ClassCastException. The value returned by DensityUtils3.dpToPx becomes the bottom margin,
     * which Android reads as pixels. setLayoutParams is called again so the new margin triggers a
     * layout pass.
     */
    public void setLeft1TextWithMargin(int visibility, String text,float maringBottom) {
        left1.setVisibility(visibility);
        left1.setText(text);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) left1.getLayoutParams();
        layoutParams.bottomMargin = DensityUtils3.dpToPx(getContext(),maringBottom);
        left1.setLayoutParams(layoutParams);
    }
    /**
     * Same steps as setLeft1TextWithMargin, applied to left2 and its own layout params.
     */
    public void setLeft2TextWithMargin(int visibility, String text,float maringBottom) {
        left2.setVisibility(visibility);
        left2.setText(text);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) left2.getLayoutParams();
        layoutParams.bottomMargin = DensityUtils3.dpToPx(getContext(),maringBottom);
        left2.setLayoutParams(layoutParams);
    }
    public void setRight1Text(int visibility, String text) {
        right1.setVisibility(visibility);
        right1.setText(text);
    }
    public void setRight12Text(int visibility, String text) {
        right12.setVisibility(visibility);
        right12.setText(text);
    }
    /**
     * size is read in dp through COMPLEX_UNIT_DIP. For example, 16 gives 16dp, which is 48 pixels
     * on a screen of density 3.
     */
    public void setRight1TextWithSize(int visibility, String text,float size) {
        right1.setVisibility(visibility);
        right1.setText(text);
        right1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);
    }



    /**
     * Only visibility can be changed on rlyt2 through this class.
     */
    public void setRlyt2(int visibility) {
        rlyt2.setVisibility(visibility);
    }

    public void setRight21Text(int visibility, String text) {
        right21.setVisibility(visibility);
        right21.setText(text);
    }
    /**
     * Same as setRight1TextWithSize, applied to right21.
     */
    public void setRight21TextWithSize(int visibility, String text,float size) {
        right21.setVisibility(visibility);
        right21.setText(text);
        right21.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);
    }

}
