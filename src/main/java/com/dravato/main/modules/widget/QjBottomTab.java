/*
 * A bottom-bar tab that shows either a static icon or a Lottie animation, together with a title
 * and a red dot, and switches its look in setChecked. The host should call setTabData or
 * setTabDataWithChecked before toggling the checked state, since setChecked and
 * refreshDefaultState read defaultAnimName, checkedAnimName and defaultIcon. Checking plays the
 * defaultAnimName animation through checkedAnimator and shows the title in bold in the checked
 * color. Unchecking cancels that animation, restores the icon and the default color, and then
 * refreshDefaultState either shows the icon or plays the checkedAnimName animation through
 * defaultAnimator. Both helpers drive the same animView, so the one not in use is stopped or
 * cancelled before the other plays.
 */
package com.dravato.main.modules.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.LottieHelper;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.LottieAssetUtils;

public class QjBottomTab extends QjBaseMainTabItem {

    /**
     * All four views come from the layout inflated in the constructor and are assigned once.
     */
    public final ImageView iconView;
    public final LottieAnimationView animView;
    public final TextView titleView;
    public final ImageView redDotView;

    /**
     * defaultAnimName is played when the tab is checked. A non-empty checkedAnimName is played
     * while unchecked, and it also makes the unchecked state hide the icon.
     */
    public String defaultAnimName;
    public String checkedAnimName;

    /**
     * Both helpers wrap the same animView, so only one should be playing at a time.
     */
    public LottieHelper checkedAnimator = null;
    public LottieHelper defaultAnimator = null;

    /**
     * Opaque ARGB colors applied to the title for the unchecked and checked states.
     */
    public int textDefaultColor = 0xFF666666;
    public int textCheckedColor = 0xFF2EB7F3;

    public Drawable defaultIcon;


    public QjBottomTab(Context context) {
        this(context, null);
    }

    public QjBottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is true, so the inflated views become children of this tab and the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(2131493785, this, true);
        iconView = findViewById(2131297223);
        animView = findViewById(2131297224);
        titleView = findViewById(2131299762);
        redDotView = findViewById(2131297220);

        checkedAnimator = new LottieHelper(animView);
        defaultAnimator = new LottieHelper(animView);
        // The red dot starts hidden until showRedDot is called.
        redDotView.setVisibility(GONE);
    }


    /**
     * These BaseTabItem setters, and setTitle below, do nothing; images and title come only from
     * setTabData or setTabDataWithChecked.
     */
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

    }

    @Override
    public void showRedDot() {
        if (redDotView == null) return;
        redDotView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRedDot() {
        // Visibility is changed only when the dot is currently visible.
        if (redDotView != null && redDotView.getVisibility() == View.VISIBLE) {
            redDotView.setVisibility(View.GONE);
        }
    }

    // Sets the icon, the checked animation and, if given, the title
    public void setTabData(@DrawableRes int iconId, String defaultAnimName, String text) {
        // Only stored here; the drawable reaches iconView when setChecked(false) runs.
        defaultIcon = ContextCompat.getDrawable(getContext(), iconId);
        this.defaultAnimName = defaultAnimName;
        // TextUtils.isEmpty also covers null, so a null or empty text keeps the previous title.
        // setTabDataWithChecked sets the text unconditionally.
        if (!TextUtils.isEmpty(text)) {
            titleView.setText(text);
        }
    }

    // Sets the icon, the checked and unchecked animations and the title
    public void setTabDataWithChecked(@DrawableRes int iconId,
                                      String defaultAnimName, String checkedAnimName,
                                      String text) {
        defaultIcon = ContextCompat.getDrawable(getContext(), iconId);
        this.defaultAnimName = defaultAnimName;
        // Set only here. After setTabData alone it keeps its earlier value, which is null at
        // first, so the unchecked state shows the static icon.
        this.checkedAnimName = checkedAnimName;
        titleView.setText(text);
    }

    // Adjust the padding of the Lottie view
    public void adjustAnimPadding() {
        // Padding in pixels, in the order left, top, right, bottom: 1 on each side and 4 at the
        // bottom.
        animView.setPadding(1, 0, 1, 4);
    }

    /**
     * Refresh the default display
     */
    public final void refreshDefaultState() {
        // For example, with checkedAnimName null the icon is shown and animView is hidden.
        // Otherwise the icon is hidden and checkedAnimName is played with true as the last play
        // argument, where setChecked passes false.
        if (TextUtils.isEmpty(checkedAnimName)) {
            iconView.setVisibility(View.VISIBLE);
            animView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.GONE);
            // The animation name and the image folder both come from the one checkedAnimName
            // string, and the folder is set on animView before play.
            String pictureModel = LottieAssetUtils.getAnimationName(checkedAnimName);
            String folderName = LottieAssetUtils.getImageFolder(checkedAnimName);
            animView.setImageAssetsFolder(folderName);
            if (null != defaultAnimator) {
                defaultAnimator.reset();
                defaultAnimator.play(getContext(), null, pictureModel, true);
            }
        }
    }

    /**
     * Returns the title text
     */
    @Override
    public String getTitle() {
        // setTitle is a no-op, so this returns the text last set by setTabData or
        // setTabDataWithChecked.
        return titleView.getText().toString();
    }

    /**
     * Stops the helper that refreshDefaultState plays. When checkedAnimName is empty,
     * refreshDefaultState did not play it, so there is nothing to stop.
     */
    public final void stopCheckedAnim() {
        if (TextUtils.isEmpty(checkedAnimName)) return;

        if (null != defaultAnimator) {
            defaultAnimator.stop();
        }
    }

    /**
     * Set the checked / default state
     */
    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            // The unchecked animation is stopped first because it shares animView with the checked
            // one.
            stopCheckedAnim();
            // With no defaultAnimName the icon stays visible and is marked selected; otherwise it
            // is hidden. animView is made visible in both cases.
            if (TextUtils.isEmpty(defaultAnimName)) {
                iconView.setSelected(true);
            } else {
                // lottie
                iconView.setVisibility(View.GONE);
            }
            animView.setVisibility(View.VISIBLE);
            titleView.setTextColor(textCheckedColor);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);

            String pictureModel = LottieAssetUtils.getAnimationName(defaultAnimName);
            String folderName = LottieAssetUtils.getImageFolder(defaultAnimName);
            animView.setImageAssetsFolder(folderName);
            if (null != checkedAnimator) {
                // Cleared here and set back to true in the unchecked branch, so it records whether
                // the checked animation is meant to run.
                checkedAnimator.shouldStop = false;
                checkedAnimator.reset();
                checkedAnimator.play(getContext(), null, pictureModel, false);
            }
        } else {
            // When checkedAnimName is non-empty the icon is hidden by refreshDefaultState anyway,
            // so only the icon-only tab needs its selected flag cleared.
            if (TextUtils.isEmpty(checkedAnimName)) {
                iconView.setSelected(false);
            }
            // defaultIcon is null if neither setTabData method has been called yet.
            iconView.setImageDrawable(defaultIcon);
            titleView.setTextColor(textDefaultColor);
            titleView.setTypeface(Typeface.DEFAULT);
            if (null != checkedAnimator) {
                checkedAnimator.cancel();
                Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), checkedAnimator + StringDecoder.decode(new byte[]{}, new byte[]{}));
                checkedAnimator.shouldStop = true;
                checkedAnimator.reset();
            }

            // Runs last, after the checked animation is cancelled and reset, so it decides alone
            // whether the icon or the unchecked animation is shown.
            refreshDefaultState();
        }
    }

    /**
     * Both color setters only store the value; it takes effect on the next setChecked call.
     */
    public void setTextCheckedColor(@ColorInt int color) {
        this.textCheckedColor = color;
    }

    public void setTextDefaultColor(@ColorInt int color) {
        this.textDefaultColor = color;
    }
}
