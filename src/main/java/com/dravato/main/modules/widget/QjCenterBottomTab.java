/*
 * A center bottom-bar tab that shows either a static icon, through setTabIcon, or a Lottie
 * animation, through setTabAnim. The BaseTabItem setters for images and messages, setChecked, and
 * both red-dot methods do nothing. Only the title is stored, so getTitle returns what setTitle
 * last set, or null.
 */
package com.dravato.main.modules.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.LottieHelper;
import unnamed.LottieAssetUtils;

public class QjCenterBottomTab extends QjBaseMainTabItem {
    public ImageView iconView;
    public LottieAnimationView animView;
    /**
     * Wraps animView and plays the animation that setTabAnim sets.
     */
    public LottieHelper animator;
    public String title;

    public QjCenterBottomTab(Context context) {
        this(context, null);
    }

    public QjCenterBottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjCenterBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, inflate returns this tab itself, so view.findViewById searches
        // this tab's children.
        View view = LayoutInflater.from(context).inflate(2131493786, this, true);

        iconView = view.findViewById(2131297223);
        animView = view.findViewById(2131297224);

        animator = new LottieHelper(animView);
    }


    @Override
    public void setSelectedDrawable(Drawable drawable) {

    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {

    }

    @Override
    public void setMessageNumber(int i) {

    }

    @Override
    public void setHasMessage(boolean b) {

    }

    @Override
    public void setTitle(String s) {
        this.title = s;
    }

    @Override
    public void setChecked(boolean b) {

    }

    @Override
    public void showRedDot() {  }

    @Override
    public void hideRedDot() {  }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Set the middle button animation
     */
    public void setTabAnim(String tabAnim) {
        // setTabAnim and setTabIcon set the two views' visibility in opposite ways, so whichever
        // is called last decides what is shown.
        iconView.setVisibility(View.GONE);
        animView.setVisibility(View.VISIBLE);

        String pictureModel = LottieAssetUtils.getAnimationName(tabAnim);
        String folderName = LottieAssetUtils.getImageFolder(tabAnim);
        animView.setImageAssetsFolder(folderName);
        if (null != animator) {
            // shouldStop is cleared and the helper reset before the animation is played with true
            // as its last argument.
            animator.shouldStop = false;
            animator.reset();
            animator.play(getContext(), null, pictureModel, true);
        }
    }

    /**
     * Set the default icon button
     */
    public void setTabIcon(int iconId) {
        // Only the views' visibility changes here; animator is not touched.
        iconView.setVisibility(View.VISIBLE);
        animView.setVisibility(View.GONE);

        iconView.setImageResource(iconId);
    }
}
