/*
 * Shows one day's forecast in a list row from a QjDayBean: a date label, the date, a sky icon, a
 * weather status and a temperature range. Views are injected by ButterKnife in the constructor, so
 * bindData can fill them directly. When the holder was built with fromHome true, a row tap is
 * debounced, logged as a statistic and opens the everyday detail page for that day. Otherwise the
 * row is made non-clickable. setLastView hides the divider on the final row.
 */
package com.dravato.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.weather.R;
import com.dravato.weather.main.bean.QjDayBean;

import java.util.List;

import unnamed.AppContextHolder2;
import unnamed.ClickDebounce;
import unnamed.NavigationHelper2;
import unnamed.StringDecoder;

/**
 * 新15天天气HOLDER
 */
public class QjDay45ItemHolderNew extends CommItemHolder<QjDayBean> {

    @BindView(R.id.root_view1)
    public View rootView;

    @BindView(R.id.qj_day45_time)
    public TextView time;
    @BindView(R.id.tv_date)
    public TextView date;

    @BindView(R.id.qj_day45_icon)
    public ImageView icon;

    @BindView(R.id.qj_day45_skycon)
    public TextView skycon;

    @BindView(R.id.qj_day45_temp)
    public TextView temp;
    @BindView(R.id.qj_day45_divide)
    public View divide;
    /**
     * Fixed at construction, so every bind of this holder either wires the click or disables it,
     * never a mix.
     */
    private boolean mFromHome;

    public QjDay45ItemHolderNew(@NonNull View itemView, boolean fromHome) {
        super(itemView);
        // Injection must run before bindData or setLastView touch the view fields, or they would
        // still be null.
        ButterKnife.bind(this, itemView);
        mFromHome = fromHome;
    }

    @Override
    public void setLastView(boolean isLast) {
        // Both branches set the visibility so a holder reused for another row does not keep the
        // divider state of its previous row.
        if (isLast) {
            divide.setVisibility(View.GONE);
        }else {
            divide.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindData(final QjDayBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        // A null bean leaves the views exactly as the previous bind left them.
        if (bean == null) {
            return;
        }
        time.setText(bean.weatherX.getDateDesc(3));
        date.setText(bean.weatherX.getCurrentDateForNormal());
        icon.setImageDrawable(bean.weatherX.getSkycon(mContext));
        skycon.setText(bean.weatherX.getWeatherStatus(true));
        temp.setText(bean.weatherX.getTempScopeValue());
        if (mFromHome) {
            // Each bind replaces the listener, and the lambda captures this bind's bean, so a tap
            // always refers to the day now shown.
            rootView.setOnClickListener(view -> {
                Tracker.onClick(view);
                // Taps that come too soon after the previous one are dropped before any statistic
                // or navigation happens.
                if (ClickDebounce.isFastClick()) {
                    return;
                }
                // If the shown label equals none of the three decoded strings, the statistic
                // records the day's normal date; if it equals any of them, the label text itself
                // is recorded.
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(time.getText().toString())
                        && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(time.getText().toString())
                        && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(time.getText().toString())) {
                    QjStatisticHelper.nearbydayClick(bean.weatherX.getCurrentDateForNormal(),"");
                } else {
                    QjStatisticHelper.nearbydayClick(time.getText().toString(), "");
                }
                // Area code and city name come from the app-wide holder rather than the bean; only
                // the date string is taken from this row.
                NavigationHelper2.openEverydayDetail(
                        getContext(), AppContextHolder2.getInstance().getAreaCode(), AppContextHolder2.getInstance().getCityName(), bean.weatherX.getDateStr());
            });
        } else {
            rootView.setClickable(false);
        }
    }
}
