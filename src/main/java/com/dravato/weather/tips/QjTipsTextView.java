/*
 * Renders one tip entity as styled text. setTips maps the entity's status to a string resource and
 * a styling routine. It also records the status for the is*Status queries and sets the text. gps,
 * location, unnetwork_cache and time_invalidate get a right arrow and a fixed warning color.
 * network_cache, refresh_loading and refresh_finish get no drawables and a color state list, and
 * refresh_finish also formats the current time into its string. show and dismiss switch visibility
 * through ViewVisibilityHelper, then reset the top margin after a delay.
 */
package com.dravato.weather.tips;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dravato.weather.R;

import java.util.Date;

import unnamed.DateFormatter;
import unnamed.DensityUtil;
import unnamed.ViewVisibilityHelper;

public class QjTipsTextView extends AppCompatTextView {
    private String mTips = "";
    /**
     * It is volatile, so status queries from another thread see the latest write. It starts as
     * idle, so every is*Status returns false before the first setTips.
     */
    private volatile QjTipsStatus mCurTipsStatus = QjTipsStatus.idle;

    public QjTipsTextView(Context context) {
        super(context);
    }

    public QjTipsTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QjTipsTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initLocationTips() {
        Drawable ic_warning = getResources().getDrawable(isSelected()
                ? R.drawable.ic_u_warning : R.drawable.ic_u_warning_nor);
        ic_warning.setBounds(0, 0, ic_warning.getMinimumWidth(), ic_warning.getMinimumHeight());
        Drawable ic_arrow_right = getResources().getDrawable(R.drawable.ic_arrow_right);
        // setCompoundDrawables draws with the bounds already set on a drawable, so without these
        // bounds the arrow would have zero size.
        ic_arrow_right.setBounds(0, 0, ic_arrow_right.getMinimumWidth(), ic_arrow_right.getMinimumHeight());

        // Only the end (right) slot gets the arrow, and the other slots are cleared.
        setCompoundDrawables(null, null, ic_arrow_right, null);
        setTextColor(getResources().getColor(R.color.u_warning));
    }

    private void initRefreshTips() {
        Drawable ic_time = getResources().getDrawable(isSelected()
                ? R.drawable.ic_refresh_time : R.drawable.ic_refresh_time_nor);
        ic_time.setBounds(0, 0, ic_time.getMinimumWidth(), ic_time.getMinimumHeight());
        setCompoundDrawables(null, null, null, null);

        try {
            // The color resource is parsed as XML into a ColorStateList, so the text color follows
            // the view's state. If parsing fails, the error is printed and the previous color
            // stays.
            XmlResourceParser xmlResourceParser = getResources().getXml(R.color.color_weathertip_main);
            ColorStateList colorStateList = ColorStateList.createFromXml(getResources(), xmlResourceParser);
            setTextColor(colorStateList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mergeLayout() {
        // This runs 200 ms later, after the visibility change, and both branches set a 0 dp top
        // margin. The cast requires the parent to be a LinearLayout; any other parent's params
        // throw ClassCastException.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getVisibility() == VISIBLE) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
                    lp.topMargin = DensityUtil.dpToPx(getContext(), 0);
                    setLayoutParams(lp);
                } else {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
                    lp.topMargin = DensityUtil.dpToPx(getContext(), 0);
                    setLayoutParams(lp);
                }
            }
        }, 200);
    }

    /**
     * Hides the view via the helper, marks it GONE, then schedules the margin reset.
     */
    public void dismiss() {
        ViewVisibilityHelper.hide(this);
        setVisibility(GONE);
        mergeLayout();
    }

    public void initTips() {
        Drawable ic_warning = getResources().getDrawable(isSelected()
                ? R.drawable.ic_u_warning : R.drawable.ic_u_warning_nor);
        ic_warning.setBounds(0, 0, ic_warning.getMinimumWidth(), ic_warning.getMinimumHeight());
        setCompoundDrawables(null, null, null, null);

        try {

            XmlResourceParser xmlResourceParser = getResources().getXml(R.color.color_weathertip_main);
            ColorStateList colorStateList = ColorStateList.createFromXml(getResources(), xmlResourceParser);
            setTextColor(colorStateList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isGPSStatus() {
        return mCurTipsStatus == QjTipsStatus.gps;
    }

    public boolean isLocationStatus() {
        return mCurTipsStatus == QjTipsStatus.location;
    }

    /**
     * This matches unnetwork_cache, not network_cache.
     */
    public boolean isNetStatus() {

        return mCurTipsStatus == QjTipsStatus.unnetwork_cache;
    }

    public boolean isTimeStatus() {
        return mCurTipsStatus == QjTipsStatus.time_invalidate;
    }

    public void setTips(QjTipsEntity entity) {
        // A null status throws NullPointerException here. A status with no case, such as idle,
        // keeps the previous text.
        switch (entity.status) {
            case gps:
                mTips = getResources().getString(R.string.qj_tips_gps);
                initLocationTips();
                break;
            case location:
                mTips = getResources().getString(R.string.qj_tips_location);
                initLocationTips();
                break;
            case network_cache:
                mTips = getResources().getString(R.string.qj_tips_network_cache);
                initTips();
                break;
            case unnetwork_cache:
                mTips = getResources().getString(R.string.qj_tips_unnetwork_cache);
                initLocationTips();
                break;
            case time_invalidate:
                mTips = getResources().getString(R.string.qj_tips_time_invalidate);
                initLocationTips();
                break;
            case refresh_loading:
                mTips = getResources().getString(R.string.qj_tips_refresh_loading);
                initTips();
                break;
            case refresh_finish:
                mTips = getResources().getString(R.string.qj_tips_refresh_finish);
                // The formatted current time fills the string's first placeholder. A string
                // without a placeholder is shown unchanged, since extra format arguments are
                // ignored.
                String d = DateFormatter.helper.formatTime(new Date());
                mTips = String.format(mTips, d);
                initRefreshTips();
                break;
        }
        // This is recorded even when no case matched, so the queries can report a status whose
        // text was not set.
        mCurTipsStatus = entity.status;
        setText(mTips);
    }

    /**
     * This mirrors dismiss: the helper call, VISIBLE, then the same delayed margin reset.
     */
    public void show() {
        ViewVisibilityHelper.show(this);
        setVisibility(VISIBLE);
        mergeLayout();
    }
}
