/*
 * Shows a list of area entries as text tiles, each bound through the inner ViewHolder. The holder
 * sizes, labels and colours its tile from the entry. On tap, it repaints the tile in the selected
 * style and passes the entry to the listener set with setAreaOnClickListener. setData swaps the
 * whole list and redraws all rows.
 */
package com.component.modifycity.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.liseners.QjAreaOnClickListener;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;

import java.util.List;

import unnamed.StringDecoder;

public class QjStepFindCityAdapter extends BaseAdapter<QjAreaInfoResponseEntity> {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Used only for its resources, to resolve tile text colours.
     */
    private final Activity mActivity;
    /**
     * Must be set before any tile is tapped, because the click handler calls it without a null
     * check.
     */
    private QjAreaOnClickListener areaOnClickListener;

    public QjStepFindCityAdapter(List<QjAreaInfoResponseEntity> infos, Activity activity) {
        super(infos);
        this.mActivity = activity;
    }

    @NonNull
    @Override
    public BaseHolder<QjAreaInfoResponseEntity> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every row uses the same layout id, whatever viewType is.
        return 2131493531;
    }

    public void setAreaOnClickListener(QjAreaOnClickListener areaOnClickListener) {
        this.areaOnClickListener = areaOnClickListener;
    }

    /**
     * Clears and refills the adapter's list in place, then reports a full change so every visible
     * row is rebound.
     */
    public void setData(List<QjAreaInfoResponseEntity> datas){
        mInfos.clear();
        mInfos.addAll(datas);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseHolder<QjAreaInfoResponseEntity> {

        @BindView(2131299588)
        public TextView areaName;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull QjAreaInfoResponseEntity areaInfoResponseEntity, int position) {
            if (areaInfoResponseEntity == null) {
                return;
            }
            try {
                // Long names use a smaller font so they fit
                if(areaInfoResponseEntity.getAreaName().length() > 7){
                    // The threshold is on character count: an 8-character name gets 13dip, while a
                    // 7-character one stays at 14dip.
                    areaName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
                }else {
                    areaName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                }
                areaName.setText(areaInfoResponseEntity.getAreaName());
                // Both branches set colour and background, so a recycled holder never keeps the
                // previous entry's look.
                if(areaInfoResponseEntity.isHasAttentioned()){
                    areaName.setBackgroundResource(2131231948);
                    areaName.setTextColor(QjStepFindCityAdapter.this.mActivity.getResources().getColor(2131099717));

                }else {
                    areaName.setTextColor(QjStepFindCityAdapter.this.mActivity.getResources().getColor(2131099753));
                    areaName.setBackgroundResource(2131231541);
                }
                // Each bind replaces the old listener, so the captured entry always matches the
                // row now shown.
                areaName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        // Paints the same colour and background as the attentioned branch before
                        // reporting the tap.
                        areaName.setTextColor(QjStepFindCityAdapter.this.mActivity.getResources().getColor(2131099717));
                        areaName.setBackgroundResource(2131231948);
                        areaOnClickListener.onClickArea(areaInfoResponseEntity);
                    }
                });
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
