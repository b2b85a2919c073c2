/*
 * Drives a RecyclerView news feed whose single list mixes feed item beans, stream ads and common
 * ad beans. getItemViewType maps each entry to a type code, onCreateViewHolder turns that code
 * into a layout and holder, and onBindViewHolder casts the entry to the type that holder expects.
 * Content enters through replace or addData. Ads are queued by insertAd and spliced in by
 * updateData, swapped into place by closeAd, or prepended by insertFirstPositionAd. Every mutator
 * refreshes the whole list with notifyDataSetChanged instead of item-level notifications.
 */
package com.module.weathernews.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.module.weathernews.R;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjInfoStreamAd;
import com.module.weathernews.holders.QjBqtAdBigPicHolder;
import com.module.weathernews.holders.QjNewsBigPicHolder;
import com.module.weathernews.holders.QjNewsEmptyHolder;
import com.module.weathernews.holders.QjNewsLeftPicHolder;
import com.module.weathernews.holders.QjNewsThreePicHolder;
import com.module.weathernews.holders.QjNewsVideoHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.Logger2;
import unnamed.StringDecoder;

public class QjInfoNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The stream type constants are compared against an item's ctype with TextUtils.equals, so
     * they must match the strings carried by the feed data exactly.
     */
    public static final String YD_STREAM_TYPE_NEWS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String YD_STREAM_TYPE_PICTURES = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String YD_STREAM_TYPE_IMAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String YD_STREAM_TYPE_VIDEO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String YD_STREAM_TYPE_AD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STREAM_TYPE_AD = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * These codes are returned by getItemViewType and switched on in onCreateViewHolder; any code
     * outside this set is handed to CommItemAdHolder.
     */
    public static final int EMPTY_ITEM_TYPE = 0;
    public static final int ITEM_TYPE_NEWS_BIG_PIC = 1;//大图模式
    public static final int ITME_TYPE_NEWS_ONE_PIC = 2;//左侧一张图或直接新闻列表
    public static final int ITEM_TYPE_NEWS_THREE_PIC = 3;//三张小图模式
    public static final int ITEM_TYPE_NEWS_VIDEO = 4;//视频模式
    public static final int ITEM_TYPE_AD_BQT = 111;//广告大图

    /**
     * A raw list, so it can hold QjInfoItemBean, QjInfoStreamAd and CommItemADBean entries side by
     * side; each index is one row.
     */
    private final List mList = new ArrayList<QjInfoItemBean>();
    /**
     * Rewritten by replace and prepended to by insertFirstPositionAd; addData, closeAd and
     * updateData leave it untouched.
     */
    private final List mTempList = new ArrayList<QjInfoItemBean>();
    /**
     * Pending ads that wait for updateData; the queue is emptied after every updateData and by
     * replace.
     */
    private final List<QjInfoStreamAd> mXtInfoStreamAd = new ArrayList<>();//广告数据

    /**
     * Starts false and can only be switched to true by setCurrentType; every news holder receives
     * it in setData.
     */
    private boolean isAnglingNews = false;
    private String yd_userid;
    private final Context context;
    private final String statisticType;
    private final Lifecycle lifecycle;


    public QjInfoNewsAdapter(Context context, String statisticType, Lifecycle lifecycle) {
        this.context = context;
        this.statisticType = statisticType;
        this.lifecycle = lifecycle;
    }

    /**
     * Appends to mList only, leaving mTempList and the pending ad queue unchanged.
     */
    public <T> void addData(List<T> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Swaps the row at the ad's item id for the ad itself, keeping the size. For example, id 4 in
     * a 10-row list removes index 4 and inserts the ad there, so there are still 10 rows. An
     * out-of-range id changes nothing but still refreshes the list.
     */
    public void closeAd(QjInfoStreamAd ad) {
        try {
            int position = ad.getItemId();
            if (position > -1 && position < mList.size()) {
                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
                mList.remove(position);
                mList.add(position, ad);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mList == null) {
            return EMPTY_ITEM_TYPE;
        } else if (position > mList.size()) {
            return EMPTY_ITEM_TYPE;
        }
        // 获取数据
        Object data = mList.get(position);
        // Checks run in order: a null entry gives the empty row, a CommItemADBean gives its own
        // type, and a QjInfoItemBean is classified first by ctype and then by dtype.
        if (data == null) {
            return EMPTY_ITEM_TYPE;
        }else if (data instanceof CommItemADBean) {
            // The bean supplies its own type; codes not listed in the switch in onCreateViewHolder
            // become CommItemAdHolder rows.
            return ((CommItemADBean) data).getViewType();
        }
        try {
            if (data instanceof QjInfoItemBean) {
                QjInfoItemBean qjInfoItemBean = (QjInfoItemBean) data;
                // News, picture and image ctypes pick a layout by dtype; a dtype that matches none
                // of the three falls through to the one-picture layout, the same as the third
                // branch.
                if (TextUtils.equals(qjInfoItemBean.getCtype(), YD_STREAM_TYPE_NEWS)
                        || TextUtils.equals(qjInfoItemBean.getCtype(), YD_STREAM_TYPE_PICTURES)
                        || TextUtils.equals(qjInfoItemBean.getCtype(), YD_STREAM_TYPE_IMAGE)) {
                    if (TextUtils.equals(qjInfoItemBean.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return ITEM_TYPE_NEWS_THREE_PIC;
                    } else if (TextUtils.equals(qjInfoItemBean.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return ITEM_TYPE_NEWS_BIG_PIC;
                    }else  if (TextUtils.equals(qjInfoItemBean.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return ITME_TYPE_NEWS_ONE_PIC;
                    } else {
                        return ITME_TYPE_NEWS_ONE_PIC;
                    }
                } else if (TextUtils.equals(qjInfoItemBean.getCtype(), YD_STREAM_TYPE_VIDEO)) {
                    return ITEM_TYPE_NEWS_VIDEO;
                } else if (TextUtils.equals(qjInfoItemBean.getCtype(), STREAM_TYPE_AD)) {
                    return ITEM_TYPE_AD_BQT;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An entry that matches no check, or whose getters throw, is drawn as the empty row.
        return EMPTY_ITEM_TYPE;
    }

    /**
     * Returns the live list rather than a copy; a caller that changes it must notify the adapter
     * itself.
     */
    public List getmList() {
        return mList;
    }

    /**
     * Queues the ad and runs updateData right away, so the ad is spliced in now or dropped; the
     * result is false only for a null ad.
     */
    public boolean insertAd(QjInfoStreamAd ad) {
        if (ad == null) {
            return false;
        }
        mXtInfoStreamAd.add(ad);
        updateData();
        return true;
    }

    /**
     * Puts the ad at index 0 of both lists with its bottom line hidden, so every existing row
     * moves down by one.
     */
    public void insertFirstPositionAd(QjInfoStreamAd ad) {
        if (ad != null && mTempList != null && mList != null) {
            ad.setShowBottomLine(false);
            mTempList.add(0, ad);
            mList.add(0, ad);
            notifyDataSetChanged();
        }
    }

    public boolean isAnglingNews() {
        return isAnglingNews;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 获取数据
        if (mList == null) {
            return;
        }
        // Each cast relies on getItemViewType having mapped this position to the matching holder
        // type; an entry of another class would throw ClassCastException here.
        Object data = mList.get(position);
        if (holder instanceof QjNewsLeftPicHolder) {
            ((QjNewsLeftPicHolder) holder).setData((QjInfoItemBean) data, position, isAnglingNews);
        } else if (holder instanceof QjNewsThreePicHolder) {
            ((QjNewsThreePicHolder) holder).setData((QjInfoItemBean) data, position, isAnglingNews);
        } else if (holder instanceof QjNewsBigPicHolder) {
            ((QjNewsBigPicHolder) holder).setData((QjInfoItemBean) data, position, isAnglingNews);
            ((QjNewsBigPicHolder) holder).setAdCloseListener(itemPosition -> {
                // When the big-picture holder reports a close, a new QjInfoStreamAd is built for
                // that position and passed to closeAd, which puts it in place of the row.
                closeAd(new QjInfoStreamAd(itemPosition, StringDecoder.decode(new byte[]{}, new byte[]{}), statisticType));
            });
        } else if (holder instanceof QjNewsVideoHolder) {
            ((QjNewsVideoHolder) holder).setData((QjInfoItemBean) data, position, isAnglingNews);
        }  else if (holder instanceof QjBqtAdBigPicHolder) {
            ((QjBqtAdBigPicHolder) holder).setData((QjInfoItemBean) data, position, isAnglingNews);
        }else if (holder instanceof CommItemAdHolder) {
            ((CommItemAdHolder)holder).bindData((CommItemBean) data,null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        // Known types inflate their own layout with the parent attached as false; the video and ad
        // big-picture holders also receive the adapter's Context.
        switch (viewType) {
            case ITME_TYPE_NEWS_ONE_PIC://左侧图
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.qj_news_yd_one_pic_item, viewGroup, false);
                holder = new QjNewsLeftPicHolder(view, this);
                break;
            case ITEM_TYPE_NEWS_BIG_PIC://大图模式
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.qj_news_yd_big_pic_item, viewGroup, false);
                holder = new QjNewsBigPicHolder(view, this);
                break;
            case ITEM_TYPE_NEWS_THREE_PIC://三张小图模式
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.qj_news_yd_three_pic_item, viewGroup, false);
                holder = new QjNewsThreePicHolder(view, this);
                break;
            case ITEM_TYPE_NEWS_VIDEO://视频模式
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.qj_news_yd_video_item, viewGroup, false);
                holder = new QjNewsVideoHolder(context, view, this);
                break;
            case ITEM_TYPE_AD_BQT:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.qj_news_item_ad_bqt, viewGroup, false);
                holder = new QjBqtAdBigPicHolder(context, view, this);
                break;
            case EMPTY_ITEM_TYPE:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.qj_news_empty_view_case2_item, viewGroup, false);
                holder = new QjNewsEmptyHolder(view);
                break;
        }
        // Any type the switch did not handle, such as a CommItemADBean view type, gets a
        // CommItemAdHolder tied to the lifecycle; TYPE_AD_FOURTH uses its own layout and an extra
        // constructor flag. These layouts are inflated with a null parent.
        if (holder == null){
            if (viewType == CommItemADBean.TYPE_AD_FOURTH ){
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comm_item_ad_fourth, null, false);
                holder = new CommItemAdHolder(view,lifecycle,false,true,false);
            }else {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comm_item_ad, null, false);
                holder = new CommItemAdHolder(view, lifecycle, false, true);
            }
        }

        return holder;
    }

    /**
     * Resets both lists to the new streams and discards queued ads. The refresh before the queue
     * is cleared is harmless because queued ads are not shown until updateData runs.
     */
    public <T> void replace(List<T> streams) {
        mTempList.clear();
        mTempList.addAll(streams);
        mList.clear();
        mList.addAll(streams);
        notifyDataSetChanged();
        mXtInfoStreamAd.clear();
    }

    /**
     * Only a match sets the flag; any other value leaves isAnglingNews as it was.
     */
    public void setCurrentType(String currentType) {
        if (TextUtils.equals(currentType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isAnglingNews = true;
        }
    }

    public void setYd_userid(String yd_userid) {
        this.yd_userid = yd_userid;
    }

    /**
     * Sorts the queued ads by QjInfoStreamAd's own ordering, then inserts each one at its item id.
     * Index 0 and indices at or past the current size are skipped. Each insert shifts later rows,
     * so ids count positions in the list as already grown. For example, ids 3 and 6 in a 10-row
     * list: the first insert makes 11 rows, then the second ad lands at index 6 of that longer
     * list.
     */
    public void updateData() {
        try {
            if (!CollectionUtils.isEmpty(mXtInfoStreamAd)) {
                Collections.sort(mXtInfoStreamAd);
                for (QjInfoStreamAd ad : mXtInfoStreamAd) {
                    int position = ad.getItemId();
                    if (position > 0 && position < mList.size()) {
                        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
                        mList.add(position, ad);
                    }
                }
            }
            notifyDataSetChanged();
            // Clearing after the loop means each queued ad is tried once; an ad whose id was
            // rejected is dropped, not retried.
            mXtInfoStreamAd.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
