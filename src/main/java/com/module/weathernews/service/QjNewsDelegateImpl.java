/*
 * Serves the news route by building news views and tracking them by news flag. The factory methods
 * build either a multi-channel QjNewsFrameLayout (type 1) or a single-list QjNewsInfosFrameLayout
 * (type 2), wrap it in a container bean and store it in newsContainers. The other methods look up
 * the flag and forward scroll, channel, listener and recycler-view calls to the matching view.
 * They do nothing, or return null, when the flag has no entry or its type does not fit, so a
 * layout must be created for a flag before these calls have any effect. Ad settings skip the
 * containers and go straight to the preference store.
 */
package com.module.weathernews.service;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.weathernews.QjNewsFrameLayout;
import com.module.weathernews.bean.QjNewsContainerBean;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.mvp.ui.QjNewsInfosFrameLayout;
import com.module.weathernews.mvp.ui.fragment.QjHotNewsFragment;
import com.service.news.QjNewsServerDelegate;

import java.util.HashMap;
import java.util.Map;

import unnamed.ChannelHelper;
import unnamed.NewsRequestListener;
import unnamed.LoadDataListener;
import unnamed.PreferenceStore2;
import unnamed.NewsScrollCallback;
import unnamed.StringDecoder;

@Route(path = "/news/news")
public class QjNewsDelegateImpl implements QjNewsServerDelegate {

    /**
     * This class only adds or replaces entries, so a second create call with the same flag drops
     * the earlier container from lookup.
     */
    public final Map<String, QjNewsContainerBean> newsContainers = new HashMap<>();//按newsFlag保存对应的资讯容器

    @Override
    public void init(Context context) {

    }

    @Override
    public void setLastPageIsNews(String newsFlag, boolean isLastPageNews) {
        // Only type-1 containers with a multi-channel view take this call; single-list containers
        // ignore it.
        QjNewsContainerBean qjNewsContainerBean = newsContainers.get(newsFlag);
        // 类型1：多频道资讯容器
        if (qjNewsContainerBean != null && qjNewsContainerBean.getNewsType() == 1 && qjNewsContainerBean.getDefaultTsNews() != null) {
            qjNewsContainerBean.getDefaultTsNews().setLastPageIsNews(isLastPageNews);
        }
    }

    @Override
    public void setTargetChannel(String newsFlag, boolean is_scroll) {
        QjNewsContainerBean qjNewsContainerBean = newsContainers.get(newsFlag);
        if (qjNewsContainerBean != null && qjNewsContainerBean.getNewsType() == 1 && qjNewsContainerBean.getDefaultTsNews() != null) {
            // The news flag itself is passed on as the channel target.
            qjNewsContainerBean.getDefaultTsNews().setTargetChannel(newsFlag, is_scroll);
        }
    }

    @Override
    public void saveAdConfig(String adverid, String source) {
        // Stores the ad id and source under two decoded keys; no container is involved.
        PreferenceStore2.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}),adverid);

        PreferenceStore2.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
    }

    @Override
    public void saveAdCodesConfig(String adverid, String advercodes, String source) {
        // Same as saveAdConfig plus the ad codes, giving three entries under separate decoded
        // keys.
        PreferenceStore2.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}),adverid);

        PreferenceStore2.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), advercodes);

        PreferenceStore2.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
    }

    @Override
    public void setScrollCallback(String newsFlag, NewsScrollCallback scrollCallback) {
        QjNewsContainerBean qjNewsContainerBean = newsContainers.get(newsFlag);
        // Unlike its neighbours, this does not check the container type, only that a multi-channel
        // view is present.
        if (qjNewsContainerBean != null) {
            QjNewsFrameLayout qjNewsFrameLayout = qjNewsContainerBean.getDefaultTsNews();
            if (qjNewsFrameLayout != null) {
                qjNewsFrameLayout.setScrollCallback(scrollCallback);
            }
        }
    }

    @Override
    public void scrollToChannel(String newsFlag, int index, String name) {
        // An empty or null flag returns at once, before the map lookup.
        if (newsContainers == null || TextUtils.isEmpty(newsFlag)) {
            return;
        }

        QjNewsContainerBean qjNewsContainerBean = newsContainers.get(newsFlag);
        if (qjNewsContainerBean != null && qjNewsContainerBean.getNewsType() == 1 && qjNewsContainerBean.getDefaultTsNews() != null) {
            QjNewsFrameLayout qjNewsFrameLayout = qjNewsContainerBean.getDefaultTsNews();
            qjNewsFrameLayout.scrollToChannel(index, name);
        }
    }

    @Override
    public RecyclerView getCurrentRecyclerView(String newsFlag) {
        if (newsContainers == null || TextUtils.isEmpty(newsFlag)) {
            return null;
        }

        // Type 1 returns the list of the channel now shown, type 2 its single list, and any other
        // case returns null.
        QjNewsContainerBean qjNewsContainerBean = newsContainers.get(newsFlag);

        if (qjNewsContainerBean != null) {
            // 类型1：多频道资讯容器；类型2：单个资讯列表
            if (qjNewsContainerBean.getNewsType() == 1 && qjNewsContainerBean.getDefaultTsNews() != null) {
                return qjNewsContainerBean.getDefaultTsNews().getCurrentChildRecyclerView();
            } else if (qjNewsContainerBean.getNewsType() == 2 && qjNewsContainerBean.getSingleNews() != null) {
                return qjNewsContainerBean.getSingleNews().getRecyclerView();
            }
        }
        return null;
    }

    @Override
    public FrameLayout createActivityNewsLayout(FragmentActivity mActivity, String channelList, int defaultChannel, String currentNewsFlag, boolean showRemind)
    {
        QjNewsContainerBean qjNewsContainerBean = new QjNewsContainerBean();
        // Built with the activity as host; the fragment variant below differs only in its host.
        QjNewsFrameLayout qjNewsFrameLayout = new QjNewsFrameLayout(mActivity, channelList,defaultChannel, showRemind);
        qjNewsContainerBean.setDefaultTsNews(qjNewsFrameLayout);
        qjNewsContainerBean.setNewsType(1);
        // Registered under the caller's flag, replacing any earlier entry for that flag.
        newsContainers.put(currentNewsFlag, qjNewsContainerBean);
        return qjNewsFrameLayout;
    }

    @Override
    public Fragment createHotNewsFragment() {
        // The hot-news fragment is not stored in newsContainers, so the flag-based methods cannot
        // reach it.
        return QjHotNewsFragment.newInstance();
    }

    @Override
    public FrameLayout createInfoNewsLayout(Context context, String channelName, String channelID, String currentPageId, String infoType, String currentNewsFlag, Lifecycle mLifecycle, LoadDataListener onDataLoadListener)
    {
        QjNewsJumpParamsBean qjNewsJumpParamsBean = new QjNewsJumpParamsBean();
        qjNewsJumpParamsBean.channelID = channelID;
        qjNewsJumpParamsBean.channelName = channelName;
        qjNewsJumpParamsBean.currentPageId = currentPageId;
        qjNewsJumpParamsBean.infoType = infoType;

        // The source is set only when infoType equals a decoded constant; otherwise the bean keeps
        // its default.
        if (TextUtils.equals(infoType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            qjNewsJumpParamsBean.source = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Single-list layouts never show the first-time reminder, whatever the multi-channel
        // layouts use.
        qjNewsJumpParamsBean.isFirstShowRemind = false;
        qjNewsJumpParamsBean.currentNewsFlag = currentNewsFlag;
        qjNewsJumpParamsBean.mLifecycle = mLifecycle;

        QjNewsInfosFrameLayout qjNewsInfosFrameLayout = new QjNewsInfosFrameLayout(context, qjNewsJumpParamsBean);
        // The load listener is attached before the container is registered and returned.
        qjNewsInfosFrameLayout.setOnDataLoadListener(onDataLoadListener);

        QjNewsContainerBean qjNewsContainerBean = new QjNewsContainerBean();
        qjNewsContainerBean.setSingleNews(qjNewsInfosFrameLayout);
        qjNewsContainerBean.setNewsType(2);
        newsContainers.put(currentNewsFlag, qjNewsContainerBean);

        return qjNewsInfosFrameLayout;
    }

    @Override
    public FrameLayout createFragmentNewsLayout(Fragment mFragment, String channelList, int defaultChannel, String currentNewsFlag, boolean showRemind)
    {
        QjNewsContainerBean qjNewsContainerBean = new QjNewsContainerBean();
        QjNewsFrameLayout qjNewsFrameLayout = new QjNewsFrameLayout(mFragment, channelList, defaultChannel, showRemind);
        qjNewsContainerBean.setDefaultTsNews(qjNewsFrameLayout);
        qjNewsContainerBean.setNewsType(1);
        newsContainers.put(currentNewsFlag, qjNewsContainerBean);
        return qjNewsFrameLayout;
    }

    @Override
    public void setSingleNewsRequestListener(String currentNewsFlag, NewsRequestListener listener) {
        QjNewsContainerBean qjNewsContainerBean = newsContainers.get(currentNewsFlag);
        // Only single-list containers accept this listener.
        if (qjNewsContainerBean != null
                && qjNewsContainerBean.getNewsType() == 2
                && qjNewsContainerBean.getSingleNews() != null) {
            qjNewsContainerBean.getSingleNews().setSingleNewsRequestListener(listener);
        }
    }

    @Override
    public String getChannelName(Context context, int tabCode) {
        // The name comes wholly from ChannelHelper; no container state is used.
        return ChannelHelper.getInstance().getChannelName(context, tabCode);
    }
}
