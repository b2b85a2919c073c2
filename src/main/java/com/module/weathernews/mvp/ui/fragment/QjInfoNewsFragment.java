/*
 * Builds a news-list fragment from a jump-params bean, creates its presenter only once, and on
 * each data request picks a channel id and channel type from the current news flag. It then asks
 * the presenter for one page using the page index, page size and source held by the base fragment.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.mvp.model.QjNewsModel;
import com.module.weathernews.mvp.presenter.QjCommonNewsPresenter;
import com.module.weathernews.mvp.presenter.QjNewsPresenter;

import unnamed.Logger2;
import unnamed.StringDecoder;

public class QjInfoNewsFragment extends QjBaseNewsFragment {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Wraps the bean as a Serializable in a Bundle under a decoded key and sets it as the fragment
     * arguments, so it is restored when Android re-creates the fragment.
     */
    public static QjInfoNewsFragment newInstance(QjNewsJumpParamsBean qjNewsJumpParamsBean) {
        Logger2.d(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjInfoNewsFragment qjInfoNewsFragment = new QjInfoNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), qjNewsJumpParamsBean);
        qjInfoNewsFragment.setArguments(bundle);
        return qjInfoNewsFragment;
    }

    @Override
    public void initPresenter() {
        Logger2.d(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Keeps an existing presenter if initPresenter runs again; a new one gets a model built
        // with null and the fragment's current mSource.
        if (null == mPresenter) {
            mPresenter = new QjCommonNewsPresenter(new QjNewsModel(null), this);
            ((QjNewsPresenter)mPresenter).setInfoSource(mSource);
        }
    }

    /**
     * 根据当前资讯标识确定频道和类型后请求资讯列表
     */
    @Override
    public void requestNewsDatas()
    {
        super.requestNewsDatas();
        // The default channel id is mChannelID as text, and it is kept only when neither flag
        // below matches.
        String strChannelID = String.valueOf(mChannelID);
        int channelType;
        // The first flag gives a decoded constant id with type 0, the second another constant id
        // with type 7, and any other flag keeps mChannelID with type 7; for example, an unmatched
        // flag with mChannelID 12 requests "12" with type 7.
        if (TextUtils.equals(currentNewsFlag, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            strChannelID = StringDecoder.decode(new byte[]{}, new byte[]{});
            channelType = 0;
        }
        else if (TextUtils.equals(currentNewsFlag, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            strChannelID = StringDecoder.decode(new byte[]{}, new byte[]{});
            channelType = 7;
        }
        else {
            channelType = 7;
        }
        // The request is sent only when the presenter is a QjCommonNewsPresenter, and its first
        // argument is always an empty string.
        if (mPresenter != null && mPresenter instanceof QjCommonNewsPresenter) {
            ((QjCommonNewsPresenter)mPresenter).requestHotInfoData("", strChannelID, mPageIndex, channelType, mPageNums, mSource);
        }
    }
}
