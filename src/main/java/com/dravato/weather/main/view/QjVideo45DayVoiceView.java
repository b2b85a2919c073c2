/*
 * Inflates a panel of three left and three right text views, an icon, a grouped view and a frame
 * container into itself, and lets callers set each one's visibility and content. ButterKnife.bind
 * in initView fills the annotated fields through the matching generated binding. Every setter
 * therefore depends on the constructor having run initView. getSkyconFlyt hands out the frame for
 * the caller to fill.
 */
package com.dravato.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravato.weather.R;

public class QjVideo45DayVoiceView extends RelativeLayout {

    /**
     * Each annotated field is written by the generated binding during initView and set back to
     * null by that binding's unbind.
     */
    @BindView(R.id.left1)
    public TextView left1;
    @BindView(R.id.left2)
    public TextView left2;
    @BindView(R.id.left3)
    public TextView left3;
    @BindView(R.id.rlyt1)
    public View rlyt1;
    @BindView(R.id.root_view)
    public RelativeLayout rootView;
    @BindView(R.id.right1)
    public TextView right1;
    @BindView(R.id.right2)
    public TextView right2;

    @BindView(R.id.right3)
    public TextView right3;
    @BindView(R.id.skycon_flyt)
    public FrameLayout skyconFlyt;
    @BindView(R.id.icon)
    public ImageView icon;


    public QjVideo45DayVoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);


    }


    /**
     * Passing this as the target makes the binding write into this view's own public fields.
     */
    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_fragmeny_vice_45day_view, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * visibility takes a View constant such as View.GONE. The image is set either way, so a hidden
     * icon still holds resId.
     */
    public void setIcon(int visibility, int resId) {
        icon.setVisibility(visibility);
        icon.setImageResource(resId);
    }

    /**
     * Visibility is applied before the text; the text is written even when the view is hidden.
     */
    public void setLeft1Text(int visibility, String text) {
        left1.setVisibility(visibility);
        left1.setText(text);
    }


    public void setLeft2Text(int visibility, String text) {
        left2.setVisibility(visibility);
        left2.setText(text);
    }

    public void setLeft3Text(int visibility, String text) {
        left3.setVisibility(visibility);
        left3.setText(text);
    }


    public void setRight1Text(int visibility, String text) {
        right1.setVisibility(visibility);
        right1.setText(text);
    }

    public void setRight2Text(int visibility, String text) {
        right2.setVisibility(visibility);
        right2.setText(text);
    }

    public void setRight3Text(int visibility, String text) {
        right3.setVisibility(visibility);
        right3.setText(text);
    }

    /**
     * Only visibility can be changed on rlyt1 through this class.
     */
    public void setRlyt1(int visibility) {
        rlyt1.setVisibility(visibility);
    }

    public FrameLayout getSkyconFlyt() {
        return skyconFlyt;
    }
}
