/*
 * Fills a news list from NativeCPUManager content instead of the shared base loading. onCreate
 * builds the manager around cpuAdListener and gives it request parameters with a fresh random user
 * id. setupView turns the inherited string channel id into mChannelId. Each requestNewsDatas call
 * loads page mPageIndex, and the listener turns every returned IBasicCPUData into a QjInfoItemBean
 * and passes the batch to getNewsList. onCreate must run before any load, because mCpuManager only
 * exists from that point on.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjNewsJumpParamsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.DateUtils4;
import unnamed.Logger2;
import unnamed.NewsChannelManager;
import unnamed.RefreshLayout;
import unnamed.StringDecoder;

/**
 * 信息列表，数据来自百度 NativeCPUManager
 */
public class QjBqtNewsFragment extends QjBaseNewsFragment {


    /**
     * Stays 0 when the inherited channel id cannot be parsed in setupView, and that 0 is then sent
     * with every load.
     */
    public int mChannelId = 0;

    private NativeCPUManager mCpuManager;
    private CPUAdRequest.Builder builder;

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * The jump parameters go into the fragment arguments as a Serializable, so they stay with the
     * fragment when the system recreates it.
     */
    public static QjBqtNewsFragment newInstance(QjNewsJumpParamsBean qjNewsJumpParamsBean) {
        Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        QjBqtNewsFragment newsFragment = new QjBqtNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), qjNewsJumpParamsBean);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public void lazyFetchData() {
        super.lazyFetchData();
    }


    /**
     * Requires onCreate to have run first, since mCpuManager is null before that; the page number
     * comes from the caller and the channel from mChannelId.
     */
    public void loadAd(int currentPage) {
        mCpuManager.loadAd(currentPage, mChannelId, true);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // cpuAdListener is a field initializer, so it already exists here; field initializers run
        // when the fragment is constructed, before onCreate.
        mCpuManager = new NativeCPUManager(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}), cpuAdListener);

        builder = new CPUAdRequest.Builder();
        //用户id
        String userId = UUID.randomUUID().toString();
        userId = userId.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // A UUID string has 36 characters. Whatever the replace removes, the first 16 remaining
        // characters become the id, which is new for every fragment instance.
        userId = userId.substring(0, 16);
        builder.setCustomUserId(userId);
        builder.setSubChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mCpuManager.setRequestParameter(builder.build());
    }

    @Override
    public void setupView(View view) {
        super.setupView(view);

        try {
            // If the value is not numeric, the stack trace is printed and mChannelId keeps its
            // earlier value.
            mChannelId = Integer.parseInt(mChannelID);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        requestData();
    }


    @Override
    public void requestNewsDatas() {
        super.requestNewsDatas();
        // The base request work runs first, then content for the current mPageIndex is requested;
        // results arrive later through cpuAdListener.
        loadAd(mPageIndex);

    }

    public NativeCPUManager.CPUAdListener cpuAdListener = new NativeCPUManager.CPUAdListener() {
        @Override
        public void onAdLoaded(List<IBasicCPUData> list) {

            ArrayList<QjInfoItemBean> infoItemBeanList = new ArrayList<>();
            for (IBasicCPUData cpuData : list) {
                QjInfoItemBean qjInfoItemBean = new QjInfoItemBean();

                //多图 图片urls
                List<String> urls = cpuData.getImageUrls();
                qjInfoItemBean.setImage_urls(urls);
                // The content type decides the cover image: items of one type use the thumbnail
                // URL, and all others use the main image.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cpuData.getType())) {
                    qjInfoItemBean.setImage_url(cpuData.getThumbUrl());
                } else {
                    qjInfoItemBean.setImage_url(cpuData.getImage());
                }

                qjInfoItemBean.setSource(cpuData.getBrandName());
                qjInfoItemBean.setTitle(cpuData.getTitle());
                qjInfoItemBean.setUpdate_time(DateUtils4.parseToMillis(cpuData.getUpdateTime(), StringDecoder.decode(new byte[]{}, new byte[]{})));
                qjInfoItemBean.setUrl(cpuData.getContentClickUrl());
                qjInfoItemBean.setSee_nums(cpuData.getPlayCounts());
                //原始内容数据
                qjInfoItemBean.setIBasicCPUData(cpuData);
                // This runs after the image URLs are set, so the display type is picked from the
                // full URL list.
                NewsChannelManager.getInstance().setDisplayType(qjInfoItemBean, urls, null);

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cpuData.getType())) {
                    qjInfoItemBean.setCtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    qjInfoItemBean.setCtype(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }

                //信息来源标识
                qjInfoItemBean.setInfo_source(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                infoItemBeanList.add(qjInfoItemBean);
            }

            getNewsList("", infoItemBeanList);
            // Only the first page ends the loading state as successful; later pages just append
            // through getNewsList.
            if (mPageIndex == 1) {
                cancelLoading(true);
            }

        }

        @Override
        public void onAdError(String s, int i) {
            // Any error passes a null list and ends loading as failed, whatever the page.
            getNewsList("", null);
            cancelLoading(false);
        }

        @Override
        public void onLpCustomEventCallBack(HashMap<String, Object> hashMap, NativeCPUManager.DataPostBackListener dataPostBackListener) {

        }

        @Override
        public void onExitLp() {

        }

        @Override
        public void onVideoDownloadSuccess() {

        }

        @Override
        public void onVideoDownloadFailed() {

        }

        @Override
        public void onDisLikeAdClick(int i, String s) {

        }
    };


}
