package com.module.weathernews.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;

import unnamed.HotNewsView;
import unnamed.NewsModel;

/** The hot-news page's presenter: the page loads its channels through NewsChannelManager itself. */
public class QjHotNewsPresenter extends BasePresenter<NewsModel, HotNewsView> {

    public QjHotNewsPresenter(NewsModel model, HotNewsView rootView) {
        super(model, rootView);
    }
}
