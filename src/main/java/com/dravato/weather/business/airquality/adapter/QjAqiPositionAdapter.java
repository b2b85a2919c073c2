/*
 * Shows air-quality monitoring stations in a RecyclerView, one row per QjAqiPositionBean. The
 * adapter inflates each row, and the holder binds its views through ButterKnife and fills them
 * with the bean's station, distance and AQI. The first row gets a distinct background.
 */
package com.dravato.weather.business.airquality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravato.weather.business.airquality.bean.QjAqiPositionBean;
import com.dravato.weather.widget.radius.QjRadiusTextView;

import java.util.ArrayList;
import java.util.List;

public class QjAqiPositionAdapter extends RecyclerView.Adapter<QjAqiPositionAdapter.AqiPositionHolder> {

    private List<QjAqiPositionBean> mList = new ArrayList<>();

    public QjAqiPositionAdapter(List<QjAqiPositionBean> list) {
        // Stores the caller's list itself, not a copy, so later changes to it appear once the
        // adapter is notified; a null list counts as empty.
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AqiPositionHolder holder, int position) {
        // position is always below getItemCount, so mList is non-null whenever this runs.
        QjAqiPositionBean itemBean = mList.get(position);

        holder.bindData(itemBean, position);
    }

    @NonNull
    @Override
    public AqiPositionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131493649, parent, false);
        return new AqiPositionHolder(view);
    }

    public static class AqiPositionHolder extends RecyclerView.ViewHolder {

        @BindView(2131299569)
        public TextView tvAddress;
        @BindView(2131299631)
        public TextView tvDistance;
        @BindView(2131299651)
        public QjRadiusTextView tvGrade;
        @BindView(2131299700)
        public TextView tvNumber;

        public AqiPositionHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView using ButterKnife's binding for this
            // holder.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(QjAqiPositionBean itemBean, int position) {
            if (position == 0) {
                // the first station gets a highlighted background
                itemView.setBackgroundResource(2131231587);
            } else {
                // Resource 0 clears the background, which a recycled holder that once showed
                // position 0 would otherwise keep.
                itemView.setBackgroundResource(0);
            }
            tvAddress.setText(itemBean.getStation());
            // Selection lets the TextView scroll a long station name, if the layout sets marquee
            // ellipsizing.
            tvAddress.setSelected(true);
            tvDistance.setText(itemBean.getDistance());

            // The grade view works out its own styling from the raw AQI value.
            tvGrade.setAirQualityGrade(itemBean.getAqi());
            // A fractional AQI such as 57.9 is truncated by the cast and shows as 57.
            tvNumber.setText(String.valueOf((int) itemBean.getAqi()));
        }
    }
}
