/*
 * Shows four air-health advice briefs in a list item and opens a detail dialog when one of the
 * four rows is tapped. bindData calls showHealth on a full bind or on an ITEM_HEALTH payload.
 * showHealth writes each brief into the text view matching its type and keeps the list.
 * onViewClicked, wired by ButterKnife, maps the tapped row to a type and passes it to
 * showHealthyDialog, which searches that stored list, so a dialog can open only after a bind with
 * a non-empty list.
 */
package com.dravato.weather.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.weather.R;
import com.dravato.weather.R2;
import com.dravato.weather.business.airquality.bean.QjAirQualityHealthBean;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.dravato.weather.entitys.QjHealthAdviceBean;

import java.util.List;

import unnamed.ClickThrottle2;
import unnamed.DialogHelper2;
import unnamed.ListUtils;
import unnamed.Logger2;
import unnamed.StringDecoder;

/**
 * <pre>
 *     desc   : 空气健康指数相关item
 * </pre>
 */
public class QjAirQualityHealthHolder extends CommItemHolder<QjAirQualityHealthBean> {

    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;
    @BindView(R2.id.ll_health)
    public LinearLayout llHealth;
    @BindView(R.id.tv_kongtiao)
    public TextView tvKongtiao; //空调的空气健康指数
    @BindView(R.id.tv_chenglian)
    public TextView tvChenglian; //晨练的空气健康指数
    @BindView(R.id.tv_guomin)
    public TextView tvGuomin; //过敏的空气健康指数
    @BindView(R.id.tv_kongqi)
    public TextView tvKongqi; //空气的空气健康指数
    @BindView(R.id.fl_text_chain_ad)
    public FrameLayout flTextlineAd;

    //空气健康指数
    private List<QjHealthAdviceBean> mHealthAdviceBeanList;
    /**
     * Set in the constructor and cleared after the first bind, so the ad block at the end of
     * bindData runs on that bind even without model.refresh.
     */
    private boolean isFirstLoad; //判断是否是第一次加载广告

    /**
     * ButterKnife.bind must come before the title text is set, because tvModelTitle is null until
     * bound.
     */
    public QjAirQualityHealthHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        tvModelTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isFirstLoad = true;
    }

    /**
     * An empty or null list hides the section and returns without replacing mHealthAdviceBeanList,
     * so a list from an earlier bind stays available to the dialog.
     */
    private void showHealth(List<QjHealthAdviceBean> healthAdviceBeans, boolean haveQualityValue) {
        if (ListUtils.isEmpty(healthAdviceBeans)) {
            llHealth.setVisibility(View.GONE);
            return;
        }
        // A non-empty list is still written into the views when haveQualityValue is false; only
        // the visibility changes.
        if (haveQualityValue) {
            llHealth.setVisibility(View.VISIBLE);
        } else {
            llHealth.setVisibility(View.GONE);
        }
        mHealthAdviceBeanList = healthAdviceBeans;
        // Each advice is matched against four decoded type strings and unmatched types are
        // ignored. If two items share a type, the later brief overwrites the earlier one.
        for (QjHealthAdviceBean healthAdviceBean : healthAdviceBeans) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(healthAdviceBean.getType())) {
                tvKongtiao.setText(healthAdviceBean.getBrief());
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(healthAdviceBean.getType())) {
                tvChenglian.setText(healthAdviceBean.getBrief());
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(healthAdviceBean.getType())) {
                tvGuomin.setText(healthAdviceBean.getBrief());
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(healthAdviceBean.getType())) {
                tvKongqi.setText(healthAdviceBean.getBrief());
            }
        }
    }

    /**
     * 弹出空气健康指数详情弹框
     */
    private void showHealthyDialog(String type) {
        // Returns without a dialog for an empty type, for no stored list, or when no item has that
        // type.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (ListUtils.isEmpty(mHealthAdviceBeanList)) {
            return;
        }
        QjHealthAdviceBean healthAdviceBean = null;
        // The first item with a matching type is shown, whereas in showHealth the last one sets
        // the text.
        for (QjHealthAdviceBean bean : mHealthAdviceBeanList) {
            if (type.equals(bean.getType())) {
                healthAdviceBean = bean;
                break;
            }
        }
        if (healthAdviceBean == null) {
            return;
        }
        // mContext is not declared in this class, so it is inherited.
        DialogHelper2.showHealthAdviceDialog(mContext, healthAdviceBean);
    }

    /**
     * ButterKnife wires all four row ids to this one method.
     */
    @OnClick({R2.id.ll_kongtiao, R2.id.ll_chenglian, R2.id.ll_guomin, R2.id.ll_kongqi})
    public void onViewClicked(View view) {
        // Taps are ignored while ClickThrottle2 reports throttling, so quick repeats open no extra
        // dialogs and send no extra statistics.
        if (ClickThrottle2.isThrottled()) {
            return;
        }
        // Each branch opens the dialog for one decoded type, then reports the click to
        // QjStatisticHelper with two decoded labels.
        int id = view.getId();
        if (id == R.id.ll_kongtiao) {
            showHealthyDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == R.id.ll_chenglian) {
            showHealthyDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == R.id.ll_guomin) {
            showHealthyDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == R.id.ll_kongqi) {
            showHealthyDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindData(QjAirQualityHealthBean model, List<Object> payloads) {
        // A null model leaves the views as they were.
        if (model == null) {
            return;
        }
        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // An empty payload list is a full bind. Otherwise each payload is cast to ItemType, so
        // non-null payloads must be of that type, and only the first ITEM_HEALTH triggers
        // showHealth.
        if (payloads == null || payloads.isEmpty()) {
            showHealth(model.healthAdviceBeanList, model.mHaveQualityValue);
        } else {
            int size = payloads.size();
            for (int i = 0; i < size; i++) {
                QjWeatherDetailTypeAdapter.ItemType payload = (QjWeatherDetailTypeAdapter.ItemType) payloads.get(i);
                if (payload == null) {
                    continue;
                }
                if (payload == QjWeatherDetailTypeAdapter.ItemType.ITEM_HEALTH) {
                    showHealth(model.healthAdviceBeanList, model.mHaveQualityValue);
                    break;
                }
            }
        }

        //加载文字链广告
        if (isFirstLoad || model.refresh) {
            // Runs on the first bind or while model.refresh is set, and clears both flags so later
            // binds skip it until refresh is set again.
            loadTextChainAd();
            isFirstLoad = false;
            model.refresh = false;
        }
    }

    public void loadTextChainAd() {
    }
}
