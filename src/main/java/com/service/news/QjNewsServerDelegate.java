/*
 * Declares the news module's router service. Pages create embedded news layouts and then address
 * each one by the string flag they passed in, reading its current list and setting its scroll
 * callback, channel and last-page state through that same flag. The default methods add no
 * behaviour: each forwards its arguments unchanged to one abstract method, so several names reach
 * the same implementation and changing an abstract method changes all its aliases.
 */
package com.service.news;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.LoadDataListener;
import unnamed.NewsRequestListener;
import unnamed.NewsScrollCallback;

/** The news module as other pages reach it: embedded news views keyed by a flag, and their lists. */
public interface QjNewsServerDelegate extends IProvider {

    /**
     * Both setNewsBackground and setNewsVisible forward here, so either name sets the same
     * per-flag state.
     */
    void setLastPageIsNews(String newsFlag, boolean isLastPageNews);

    void setTargetChannel(String newsFlag, boolean isScroll);

    void saveAdConfig(String adverid, String source);

    void saveAdCodesConfig(String adverid, String advercodes, String source);

    void setScrollCallback(String newsFlag, NewsScrollCallback scrollCallback);

    void scrollToChannel(String newsFlag, int index, String name);

    /** Opens a video of the news list; a news service without videos does nothing. */
    default void jumpToVideo(String newsFlag, int tabIndex, String videoId) {
    }

    /**
     * Backs getNewsRecyclerView and getChildRecyclerView, which both return exactly what this
     * returns for the flag.
     */
    RecyclerView getCurrentRecyclerView(String newsFlag);

    /**
     * To reach this layout later, pass the same currentNewsFlag as the newsFlag of the per-flag
     * methods, such as getCurrentRecyclerView.
     */
    FrameLayout createActivityNewsLayout(FragmentActivity activity, String channelList, int defaultChannel, String currentNewsFlag, boolean showRemind);

    Fragment createHotNewsFragment();

    FrameLayout createInfoNewsLayout(Context context, String channelName, String channelID, String currentPageId, String infoType, String currentNewsFlag, Lifecycle lifecycle, LoadDataListener onDataLoadListener);

    FrameLayout createFragmentNewsLayout(Fragment fragment, String channelList, int defaultChannel, String currentNewsFlag, boolean showRemind);

    void setSingleNewsRequestListener(String currentNewsFlag, NewsRequestListener listener);

    String getChannelName(Context context, int tabCode);

    default RecyclerView getNewsRecyclerView(String newsFlag) {
        return getCurrentRecyclerView(newsFlag);
    }

    default RecyclerView getChildRecyclerView(String newsFlag) {
        return getCurrentRecyclerView(newsFlag);
    }

    default void setNewsBackground(String newsFlag, boolean isLastPageNews) {
        setLastPageIsNews(newsFlag, isLastPageNews);
    }

    /**
     * Takes the same arguments in the same order as createActivityNewsLayout; the fragment variant
     * has no alias.
     */
    default FrameLayout createNewsView(FragmentActivity activity, String channelList, int defaultChannel, String currentNewsFlag, boolean showRemind) {
        return createActivityNewsLayout(activity, channelList, defaultChannel, currentNewsFlag, showRemind);
    }

    /** Whether the news list is the last row on screen of a page that embeds it. */
    default void setNewsVisible(String newsFlag, boolean visible) {
        setLastPageIsNews(newsFlag, visible);
    }

    /**
     * Alias of setScrollCallback, with the flag and callback passed through unchanged.
     */
    default void setNewsCallback(String newsFlag, NewsScrollCallback callback) {
        setScrollCallback(newsFlag, callback);
    }
}
