/*
 * Base presenter for the news screens, holding a TAG named after the runtime subclass, the current
 * info source and helpers that choose ad-position strings. Each getAdPositionAD helper picks its
 * result in three steps: a default, then a replacement if picType matches one value or, failing
 * that, if the stored infoSource matches another. Last, a match of the current page id from
 * QjPageId replaces the result, whatever the first two steps chose. The infoSource branch only
 * matters once setInfoSource has been called, since the field is null until then. getActivity
 * falls back to the top tracked activity when the view or its activity is unavailable.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.component.statistic.QjPageId;
import com.jess.arms.mvp.BasePresenter;

import unnamed.NewsModel;
import unnamed.ActivityTracker;
import unnamed.NewsView;
import unnamed.StringDecoder;

public class QjNewsPresenter extends BasePresenter<NewsModel, NewsView> {
    /**
     * getClass() resolves at runtime, so in QjCommonNewsPresenter this is "QjCommonNewsPresenter",
     * not the base class name.
     */
    public final String TAG = this.getClass().getSimpleName();
    private final boolean hotNewsFirstAdState = false;

    public ActivityTracker mAppManager;
    public Application mApplication;

    public Activity getActivity() {
        // The view's own activity is preferred; the ActivityTracker top activity is used only when
        // mRootView is null or returns no activity.
        return mRootView == null || mRootView.getActivity() == null ? ActivityTracker.getInstance().getTopActivity() : mRootView.getActivity();
    }

    public QjNewsPresenter(NewsModel model, NewsView rootView) {
        super(model, rootView);
    }

    /**
     * Runs on the ON_CREATE event of the observed lifecycle; the body is empty, so overriding it
     * is the hook for create-time work.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    public String getAdPositionAD1(String picType) {
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        // TextUtils.equals does not throw on null, so a null picType or infoSource simply goes
        // through the comparison.
        if (TextUtils.equals(picType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The infoSource test runs only when picType did not match, so a picType match takes
            // precedence over the source.
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // the current page overrides the ad position chosen above
        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return adPosition;
    }

    /**
     * Same default, picType, infoSource and page-id precedence as getAdPositionAD1, each step
     * comparing against and returning the strings decoded at that spot.
     */
    public String getAdPositionAD2(String picType) {
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(picType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return adPosition;
    }

    /**
     * Follows the same three-step choice as the other ad-position helpers, with the page-id match
     * applied last.
     */
    public String getAdPositionAD3(String picType) {
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(picType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return adPosition;
    }

    /**
     * Follows the same three-step choice as the other ad-position helpers, with the page-id match
     * applied last.
     */
    public String getAdPositionAD4(String picType) {
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(picType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return adPosition;
    }

    /**
     * Follows the same three-step choice as the other ad-position helpers, with the page-id match
     * applied last.
     */
    public String getAdPositionAD5(String picType) {
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(picType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return adPosition;
    }

    /**
     * Read by all five ad-position helpers; it stays null until setInfoSource is called.
     */
    private String infoSource;

    /**
     * The value is stored as passed, so every later ad-position lookup compares against it, and
     * passing null returns the helpers to their pre-call behavior.
     */
    public void setInfoSource(String source) {
        infoSource = source;
    }
}
