/*
 * Shows the user's coupons in a vertical list backed by QjUserViewModel. initView styles the
 * status bar and title, builds the adapter, asks the view model for coupons and then observes the
 * coupon LiveData. Each emission either shows the empty layout or passes a filtered copy of the
 * list to the adapter. onResume re-requests remote and ad configuration every time the page comes
 * back to the foreground, and does nothing when either request succeeds.
 */
package com.module.core.pay.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.module.core.pay.adapter.QjCouponAdapter;
import com.module.core.user.databinding.QjActivityCouponBinding;
import com.module.core.vm.QjUserViewModel;
import com.service.user.bean.QjCouponBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdInitCallbacks;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ImmersiveHelper;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;

/**
 * 优惠券页面
 */
@Route(path = "/coupon/user")
public class QjCouponActivity extends BaseBusinessActivity<QjActivityCouponBinding> {

    /**
     * Created in initRecyclerView, which initView runs before the observer is attached, so the
     * observer can rely on it being set.
     */
    private QjCouponAdapter adapter;
    public QjUserViewModel mViewModel = null;

    private void initObserver() {
        // Observing after the load call still works: LiveData hands its latest value to an
        // observer once it becomes active, and the observer is bound to this activity's lifecycle.
        mViewModel.getCouponData().observe(this, couponList -> {
            // A null or empty result hides the list and shows the no-data layout instead.
            if (couponList == null || couponList.size() == 0) {
                binding.recyclerview.setVisibility(View.GONE);
                binding.noDataLayout.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerview.setVisibility(View.VISIBLE);
                binding.noDataLayout.setVisibility(View.GONE);
                List<QjCouponBean> showCouponList = new ArrayList<>();

                // Builds a new list that keeps every coupon whose type differs from the decoded
                // string. TextUtils.equals treats two nulls as equal and a null against a non-null
                // as different.
                for (QjCouponBean bean : couponList) {
                    if (!TextUtils.equals(bean.getCouponType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        showCouponList.add(bean);
                    }
                }

                adapter.setNewData(showCouponList);
            }

        });
    }

    private void initRecyclerView() {
        adapter = new QjCouponAdapter(this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // The title comes from an intent extra and falls back to a decoded default when the extra
        // is missing or empty.
        String title = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(2131099714), 0);
        ImmersiveHelper.applyImmersive(this, true, true);
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);

        binding.commonTitleLayout.setTitleText(TextUtils.isEmpty(title) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : title).setTitleColor(2131100569);
        initRecyclerView();
        mViewModel.getCouponList();
        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so configuration is fetched again
        // whenever the page returns to the foreground. Both results are ignored here.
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
                // Only the ad-config failure is forwarded, with its code and message.
                AdInitCallbacks.notifyFailed(this, code, msg);
            }
        });
    }
}
