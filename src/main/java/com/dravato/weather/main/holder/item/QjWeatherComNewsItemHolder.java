/*
 * Hosts a news feed inside a recycler item. On the first bind, a FrameLayout built by
 * NewsServiceLocator for this holder's news type is added to the item's container. The locator
 * also gets a scroll callback that forwards tab-for-more clicks and scroll state changes to the
 * WeatherVideoListener set through setFragmentCallback. The news type passed at construction keys
 * every locator call, so getRecyclerView, setNewsBackground and bindData all address the same
 * channel.
 */
package com.dravato.weather.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.dravato.weather.R;

import java.util.List;

import unnamed.NewsScrollCallback;
import unnamed.NewsServiceLocator;
import unnamed.StringDecoder;
import unnamed.WeatherVideoListener;

public class QjWeatherComNewsItemHolder extends CommItemHolder<CommItemBean> {

    public Fragment fragment;

    private final String newsType;

    private final FrameLayout layoutContainer; // 布局容器，具体内容会填充到这里面

    private WeatherVideoListener mCallback;


    /**
     * The container is looked up once here; if the layout lacks it, bindData and setNewsBackground
     * skip their view work.
     */
    public QjWeatherComNewsItemHolder(@NonNull View view, String type, Fragment fragment) {
        super(view);
        newsType = type;
        this.fragment = fragment;
        layoutContainer = itemView.findViewById(R.id.layout_container);
    }

    public ChildRecyclerView getRecyclerView() {
        return NewsServiceLocator.getInstance().getChildRecyclerView(newsType);
    }

    public void setFragmentCallback(WeatherVideoListener callback) {
        mCallback = callback;
    }

    /**
     * 设置资讯背景
     */
    public void setNewsBackground(boolean refresh) {
        // The channel is refreshed before the background is applied, and the refresh still runs
        // when no container was found.
        NewsServiceLocator.getInstance().refreshChannel(newsType, refresh);
        if (layoutContainer != null) {
            layoutContainer.setBackgroundResource(2131230953);
        }
    }


    @Override
    public void bindData(CommItemBean itemBean, List<Object> payloads) {
        super.bindData(itemBean, payloads);
        // Only an empty container gets content, so rebinding a recycled holder does not add a
        // second feed view or register another callback.
        if (null != layoutContainer && layoutContainer.getChildCount() == 0) {

            FrameLayout frameLayout = NewsServiceLocator.getInstance().createFrameLayout(fragment,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}), 999, newsType, true);
            layoutContainer.addView(frameLayout);
            NewsServiceLocator.getInstance().updateChannel(newsType, new NewsScrollCallback() {
                @Override
                public void onClickTabForMore() {
                    if (mCallback != null)
                        mCallback.onClickTabForMore();
                }

                @Override
                public void onScrollStateChanged(int newState) {
                    if (mCallback != null) {
                        mCallback.onScrollStateChanged(newState);
                    }
                }
            });

        }
    }
}
