/*
 * A clickable news row that inflates a two-text layout into itself, fills the title and body from
 * a news item, and on click opens the item's link. setData drives the flow. It writes both texts
 * and then installs a listener that reports the click to Tracker and hands NavigationHelper2 the
 * content together with a url that may have been rewritten.
 */
package com.dravato.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.dravato.weather.R;

import unnamed.NavigationHelper2;
import unnamed.StringDecoder;
import unnamed.WeatherInfoBean;

public class QjNewsFlipperChildView extends ConstraintLayout {

    private Context mContext;

    private TextView mTextSign;
    private TextView mTextContent;
    private Activity mActivity;
    private String mPage;
    private int AroutResult;

    public QjNewsFlipperChildView(Context context) {
        super(context);
        initView(context);
    }

    public QjNewsFlipperChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QjNewsFlipperChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Only this constructor sets the activity, page and AroutResult fields; the other constructors
     * leave them null or zero.
     */
    public QjNewsFlipperChildView(Activity activity, int arouteResult, String page) {
        super(activity);
        AroutResult = arouteResult;
        mPage = page;
        mActivity = activity;
        initView(activity);
    }

    /**
     * Every constructor ends here, so the two text fields are found only after the layout has been
     * inflated and attached to this view.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.qj_view_news_flipper_item, this, true);
        mTextSign = findViewById(R.id.tv_news_flipper_sign);
        mTextContent = findViewById(R.id.tv_news_flipper_content);
    }

    public void setData(WeatherInfoBean.NewsItem news) {
        // A null item returns early and leaves the earlier texts and click listener in place.
        if (news == null) {
            return;
        }
        mTextSign.setText(news.getTitle());
        mTextContent.setText(news.content);
        setAdClickListener(news.content, news.getTitle(), news.url);
    }


    /**
     * Each call replaces the previous listener. When url is non-empty and contains the searched
     * substring, every occurrence of it is replaced. A null, empty or non-matching url is passed
     * on unchanged.
     */
    public void setAdClickListener(String content, String subTitle, String url) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // The link may be rewritten before it is opened
                NavigationHelper2.openPageWithUrl(!TextUtils.isEmpty(url) && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        ? url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) : url, content);
            }
        });
    }
}
