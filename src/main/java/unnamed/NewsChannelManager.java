/*
 * Converts news channel and hot-item beans into QjChannelListBean.ChannelsBean and QjInfoItemBean
 * objects, and fetches the channel list over the network, reporting the outcome through a
 * ChannelCallback. One lazily created instance is shared through getInstance. The conversion
 * methods keep input order, build new lists and return an empty list for null input. fetchChannels
 * only starts the request and keeps no handle to it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.QjChannelListBean;
import com.module.weathernews.bean.QjHotInforItemBean;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjNewsTabChannelBean;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 新闻频道管理类
 */
public class NewsChannelManager {


    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile NewsChannelManager instance;

    public final static String keyPrefix = rx1.a(new byte[]{}, new byte[]{});
    public final static String dtypeSingleImage = rx1.a(new byte[]{},
            new byte[]{});
    public final static String dtypeDefaultImage = rx1.a(new byte[]{},
            new byte[]{});
    public final static String dtypeMultiImage = rx1.a(new byte[]{},
            new byte[]{});
    public final static String channelKey = rx1.a(new byte[]{}, new byte[]{});
    public final static String contentKey = rx1.a(new byte[]{},
            new byte[]{});
    public final static String errorKey = rx1.a(new byte[]{}, new byte[]{});
    public final static String sourceKey = rx1.a(new byte[]{},
            new byte[]{});
    public static final String tabKey = rx1.a(new byte[]{}, new byte[]{});
    public static final String pageKey = rx1.a(new byte[]{}, new byte[]{});

    /**
     * The unsynchronized first check skips locking once the instance exists. The second check
     * inside the lock stops two threads that both saw null from creating two instances.
     */
    public static NewsChannelManager getInstance() {
        if (instance == null) {
            synchronized (NewsChannelManager.class) {
                if (instance == null) {
                    instance = new NewsChannelManager();
                }
            }
        }
        return instance;
    }

    /**
     * 转换成频道项数组
     */
    public List<QjChannelListBean.ChannelsBean> toChannelBeans(Context context, List<QjNewsTabChannelBean> response,boolean isTCFusion) {
        // One ChannelsBean is made per input item, and isTCFusion goes into every bean's subtitle
        // flag.
        List<QjChannelListBean.ChannelsBean> channels = new ArrayList<>();
        if (response != null) {
            for (int i = 0; i < response.size(); i++) {
                QjChannelListBean.ChannelsBean channelsBean = new QjChannelListBean.ChannelsBean();
                QjNewsTabChannelBean channelBean = response.get(i);
                channelsBean.setSubTitile(channelBean.getDescription());
                channelsBean.setShowSubbtile(isTCFusion);
                channelsBean.setChannel_name(channelBean.getTabName());
                channelsBean.setSource(channelBean.getSource());
                // An empty tab code leaves the channel id at whatever the bean holds by default.
                if (!TextUtils.isEmpty(channelBean.getTabCode())) {
                    channelsBean.setChannelId(channelBean.getTabCode());
                }
                channels.add(channelsBean);
            }
        }
        return channels;
    }

    /**
     * 转换成QjInfoItemBean数组
     */
    public List<QjInfoItemBean> toInfoItems(List<QjHotInforItemBean> updateChannelBeans) {
        List<QjInfoItemBean> hotInfoList = new ArrayList<>();
        if (CollectionUtils.isEmpty(updateChannelBeans)) return hotInfoList;
        for (int i = 0; i < updateChannelBeans.size(); i++) {
            QjHotInforItemBean hotInforItemBean = updateChannelBeans.get(i);
            QjInfoItemBean qjItemBean = new QjInfoItemBean();
            qjItemBean.setTitle(hotInforItemBean.getTitle());
            qjItemBean.setSource(hotInforItemBean.getAuthorName());

            qjItemBean.setUrl(hotInforItemBean.getUrl());
            qjItemBean.setUpdate_time(hotInforItemBean.getShowTime());


            // Styles 0 and 1 take the default image type and style 2 the single image type, each
            // with the icons string as one image URL. Any other style leaves dtype and images
            // unset.
            int styledType = hotInforItemBean.getStyleType();
            switch (styledType) {
                case 1:
                case 0:
                    setDisplayType(qjItemBean, null, dtypeDefaultImage);
                    qjItemBean.setImage_url(hotInforItemBean.getIcons());
                    break;
                case 2:
                    setDisplayType(qjItemBean, null, dtypeSingleImage);
                    qjItemBean.setImage_url(hotInforItemBean.getIcons());
                    break;
                case 3:
                    // Without a space in icons, style 3 sets nothing. Icons are split on single
                    // spaces: three or more pieces become the list as is, while one or two pieces
                    // repeat the first three times, so "a b" gives [a, a, a]. An icons string of
                    // only spaces splits to no pieces and gets the type but no images.
                    if (!TextUtils.isEmpty(hotInforItemBean.getIcons()) && hotInforItemBean.getIcons().contains(" ")) {
                        setDisplayType(qjItemBean, null, dtypeMultiImage);
                        String[] split = hotInforItemBean.getIcons().split(" ");
                        if (split.length >= 3) {
                            // Arrays.asList gives a fixed-size list backed by the split array.
                            List<String> strings = Arrays.asList(split);
                            qjItemBean.setImage_urls(strings);
                        } else if (split.length > 0) {
                            // 图片不足三张时用第一张补齐
                            List<String> strings = new ArrayList<>();
                            strings.add(split[0]);
                            strings.add(split[0]);
                            strings.add(split[0]);
                            qjItemBean.setImage_urls(strings);
                        }
                    }
                    break;
            }

            // Every item gets the same fixed ctype and info source.
            qjItemBean.setCtype(rx1.a(new byte[]{}, new byte[]{}));
            qjItemBean.setInfo_source(rx1.a(new byte[]{},
                    new byte[]{}));




            hotInfoList.add(qjItemBean);
        }
        return hotInfoList;
    }




    /**
     * 请求频道列表
     */
    @SuppressLint("CheckResult")
    public void fetchChannels(final ChannelCallback callback) {
        // The result of subscribeWith is not kept, which the CheckResult suppression permits, so
        // nothing here can dispose the request.
        RetrofitHolder.getInstance().getRetrofit().create(RequestFactory.class).getChannelList()
                .compose(RxSchedulers.ioMainTransformer())
                .subscribeWith(new ResourceSubscriber<BaseResponse<List<QjNewsTabChannelBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<QjNewsTabChannelBean>> response) {
                        // A null response returns without calling the callback at all.
                        if (response == null) {
                            return;
                        }
                        List<QjNewsTabChannelBean> data = response.getData();

                        if (callback != null) {
                            // Null or empty data counts as failure, the same as a network error in
                            // onError.
                            if (data != null && data.size() > 0) {
                                callback.onChannelsLoaded(data);
                            } else {
                                callback.onChannelsFailed();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.e(rx1.a(new byte[]{}, new byte[]{}),
                                rx1.a(new byte[]{},
                                new byte[]{}) + t.getMessage());
                        if (callback != null) {
                            callback.onChannelsFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * 获取频道列表名称
     */
    public List<String> extractChannelNames(List<QjChannelListBean.ChannelsBean> channelListData) {
        // Names keep list order, null names included; null input gives an empty list.
        List<String> currentChannelName = new ArrayList<>();
        if (channelListData == null) return currentChannelName;
        //所有频道的名称
        for (QjChannelListBean.ChannelsBean childBean : channelListData) {
            currentChannelName.add(childBean.getChannel_name());
        }
        return currentChannelName;
    }



    /**
     * A non-empty dtype always wins. Only otherwise does the images list decide: three or more
     * images give the multi-image type, and anything else, null included, gives the default type.
     * toInfoItems always passes null images, so an empty constant there ends in the default type.
     */
    public void setDisplayType(QjInfoItemBean infoItemBean, List<String> images, String dtype) {
        if (!TextUtils.isEmpty(dtype)) {
            infoItemBean.setDtype(dtype);
            return;
        }
        if ((images != null && images.size() >= 3)) {
            infoItemBean.setDtype(dtypeMultiImage);
        } else {
            infoItemBean.setDtype(dtypeDefaultImage);
        }

    }


}
