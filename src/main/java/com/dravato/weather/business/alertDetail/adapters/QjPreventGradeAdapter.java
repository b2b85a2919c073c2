/*
 * Shows prevention-grade entries in a RecyclerView, one inflated row per QjPreventGradeBean with
 * an icon, a name and a content text. getItemViewType gives type 1 only to the last position, and
 * the holder's bindData reads that type to hide the bottom divider on the last row and show it on
 * every other row. The constructor keeps the caller's list by reference, so whoever changes that
 * list must call notifyDataSetChanged for the rows to follow.
 */
package com.dravato.weather.business.alertDetail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravato.weather.R;
import com.dravato.weather.R2;
import com.dravato.weather.business.alertDetail.bean.QjPreventGradeBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigLoader;

public class QjPreventGradeAdapter extends RecyclerView.Adapter<QjPreventGradeAdapter.PreventGradeHolder> {

    /**
     * The constructor replaces this initial list with its argument, which may be null, and
     * getItemCount then reports 0.
     */
    private List<QjPreventGradeBean> mList = new ArrayList<>();

    public QjPreventGradeAdapter(List<QjPreventGradeBean> list) {
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {


        // With three items, positions 0 and 1 give type 0 and position 2 gives type 1, so only the
        // final row loses its divider.
        return mList.size() - 1 != position ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull PreventGradeHolder holder, int position) {
        holder.bindData(mList.get(position), position);
    }

    @NonNull
    @Override
    public PreventGradeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.qj_item_prevent_grade, parent, false);
        return new PreventGradeHolder(view);
    }


    public static class PreventGradeHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.gradeIm)
        public ImageView gradeIm;
        @BindView(R2.id.tvName)
        public TextView tvName;
        @BindView(R2.id.tvContent)
        public TextView tvContent;
        @BindView(R2.id.bottonLine)
        public View bottonLine;

        public PreventGradeHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bindData(QjPreventGradeBean data, int position) {
            // This is the ViewHolder's own type, which is the value the adapter reported for the
            // position when the holder was created or rebound. Both branches set the divider
            // visibility because a recycled holder may still carry the visibility from its
            // previous row.
            if (1 == getItemViewType()) {
                bottonLine.setVisibility(View.GONE);
            } else {
                bottonLine.setVisibility(View.VISIBLE);
            }

            ConfigLoader.loadImage(data.getImageUrl(), gradeIm, R.mipmap.qj_ic_defaut);
            tvName.setText(data.getGradeName());
            tvContent.setText(data.getContent());
        }
    }

}
