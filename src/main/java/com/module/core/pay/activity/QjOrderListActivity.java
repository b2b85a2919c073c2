/*
 * A paged order list with pull-to-refresh and load-more, backed by QjUserViewModel. initView reads
 * the order type, source and title from the intent, sets up the title bar, creates the adapter,
 * requests page 1 and then wires the refresh listeners and the order observer. pageNum is shared
 * state: onRefresh and the adapter's refresh callback reset it to 1, onLoadMore increments it, and
 * the observer reads it to decide whether a result replaces or extends the accumulated list. The
 * adapter reports item actions through mCallback, which opens web pages or customer-service chat,
 * logs a statistic, or reloads the list.
 */
package com.module.core.pay.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.module.core.pay.adapter.QjOrderAdapter;
import com.module.core.pay.bean.QjOrderBean;
import com.module.core.pay.bean.QjOrderItemBean;
import com.module.core.user.databinding.QjActivityOrderBinding;
import com.module.core.vm.QjUserViewModel;
import com.dravato.weather.wxapi.WeChatFactory;
import com.service.panorama.QjPanoramaService;
import com.service.weather.service.QjWeatherServerDelegate;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdInitCallbacks;
import unnamed.ClickDebounce;
import unnamed.ClickThrottle;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ConfigStrings;
import unnamed.FeedbackData;
import unnamed.ImmersiveHelper;
import unnamed.LoadMoreListener;
import unnamed.OnRefreshListener2;
import unnamed.OrderCallback;
import unnamed.OrderHelper;
import unnamed.RefreshLayout;
import unnamed.ServiceManager;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;

@Route(path = "/orderList/user")
public class QjOrderListActivity extends BaseBusinessActivity<QjActivityOrderBinding> implements OnRefreshListener2, LoadMoreListener {


    public QjUserViewModel mViewModel = null;
    private QjOrderAdapter adapter;
    /**
     * A 1-based index of the page most recently requested; the observer reads it when that page's
     * answer arrives.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Holds the items accumulated across all loaded pages. The same list instance is handed to the
     * adapter after each page.
     */
    private List<QjOrderItemBean> list = new ArrayList<>();
    public String orderType = null;
    /**
     * When non-empty, this turns on the my-goods show and click statistics.
     */
    public String fromSource = null;
    /**
     * Set to this in initView so that code inside anonymous classes, where this means the inner
     * object, can pass the activity.
     */
    private FragmentActivity mContext;

    private void initListener() {
        // A debounced tap opens the feedback page through the panorama service when that service
        // is available.
        binding.feedback.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickDebounce.isRapidClick()) {
                return;
            }
            QjPanoramaService qjPanoramaService = ServiceManager.getInstance().getService(QjPanoramaService.class);
            if (qjPanoramaService != null) {
                qjPanoramaService.openFeedback(this, FeedbackData.DATA, () -> {
                });
            }
        });
        binding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until the first non-empty page arrives; the observer turns it on at
        // that point.
        binding.smartRefreshLayout.setEnableLoadMore(false);
    }

    private void initObserver() {
        mViewModel.getOrderData().observe(this, orderList -> {

            // The refresh indicator is stopped on every result, empty or not.
            binding.smartRefreshLayout.finishRefresh();
            if (orderList == null || orderList.size() == 0) {
                // An empty first page means there are no orders, so the empty layout replaces the
                // list. An empty later page only marks the end. For example, if pages 1 and 2
                // return 10 and 4 rows and page 3 comes back empty, the 14 rows stay and load-more
                // reports no more data.
                if (pageNum == 1) {
                    binding.recyclerview.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }

            } else {
                binding.smartRefreshLayout.finishLoadMore();
                binding.recyclerview.setVisibility(View.VISIBLE);
                binding.noDataLayout.setVisibility(View.GONE);

                // Page 1 replaces the earlier rows so a refresh does not duplicate them; later
                // pages append to the list.
                if (pageNum == 1) {
                    list.clear();
                }

                // Each order is wrapped in a new QjOrderItemBean, which is the type the adapter
                // works with.
                for (QjOrderBean bean : orderList) {
                    QjOrderItemBean item = new QjOrderItemBean();
                    item.orderBean = bean;
                    list.add(item);

                }
                adapter.setData(list);
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh(true);
            }
        });
    }

    private void initRecyclerView() {
        // mCallback is a field initializer, so it is already set by the time initView reaches this
        // line.
        adapter = new QjOrderAdapter(this, getLifecycle(), mCallback);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void initView() {
        mContext = this;
        // The order type is passed unchanged to every getOrderList call, so it filters the first
        // page, refreshes and later pages alike.
        orderType = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fromSource = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String title = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(2131099714), 0);

        ImmersiveHelper.applyImmersive(this, true, true);

        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);

        binding.commonTitleLayout.setTitleText(TextUtils.isEmpty(title) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : title).setTitleColor(2131100569);
        binding.commonTitleLayout.getRightTv().setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The right title action is guarded by ClickThrottle, separately from the ClickDebounce
        // check on the feedback button.
        binding.commonTitleLayout.getRightTv().setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickThrottle.isThrottled()) {
                return;
            }
            OrderHelper.getInstance().open();
        });

        initRecyclerView();
        // The first page is requested before the listeners and the observer are attached. LiveData
        // delivers its latest value once the observer becomes active, so this result is not lost.
        mViewModel.getOrderList(pageNum, pageSize, orderType);

        initListener();
        initObserver();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is raised before the answer arrives and is not rolled back if that page
        // comes back empty.
        pageNum = pageNum + 1;
        mViewModel.getOrderList(pageNum, pageSize, orderType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        mViewModel.getOrderList(pageNum, pageSize, orderType);
    }

    /**
     * Field initializers run at construction, before initView, so the adapter built in
     * initRecyclerView always receives this instance.
     */
    private OrderCallback mCallback = new OrderCallback() {
        @Override
        public void onRefreshOrders() {
            pageNum = 1;
            // This guard covers a call that arrives before initView has set the view model.
            if (mViewModel != null) {
                mViewModel.getOrderList(pageNum, pageSize, orderType);
            }
        }


        @Override
        public void onMyGoodsClick() {
            if (!TextUtils.isEmpty(fromSource)) {
                QjUserPayStatisticHelper.myGoodsClick();
            }
        }

        @Override
        public void onOpenWebUrl(String url) {
            QjWeatherServerDelegate weartherServerDelegate = ServiceManager.getInstance().getService(QjWeatherServerDelegate.class);
            if (weartherServerDelegate != null) {
                // The URL passed on is built by joining, in this order, the value from
                // ConfigStrings.getCachedSecretKey(), a decoded part, the given url and another
                // decoded part.
                weartherServerDelegate.openWebUrl(ConfigStrings.getCachedSecretKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onWeChatClick() {
            // mContext is passed as both arguments because this, inside the callback, would be the
            // callback object rather than the activity.
            WeChatFactory.startCustomerServiceChat(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), mContext);
        }

    };

    @Override
    public void onResume() {
        super.onResume();
        // The my-goods show statistic fires on each resume, but only when the page was opened with
        // a source.
        if (!TextUtils.isEmpty(fromSource)) {
            QjUserPayStatisticHelper.myGoodsShow();

        }

        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
             
            }

            @Override
            public void onConfigFailed(int code) {
              
            }
        });
        AdConfigManager.getInstance().loadConfig(this, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String msg) {
                AdInitCallbacks.notifyFailed(this, code, msg);
            }
        });
    }
}
