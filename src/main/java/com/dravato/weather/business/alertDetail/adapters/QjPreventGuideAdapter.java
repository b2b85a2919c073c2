/*
 * Lists prevention-guide strings in a RecyclerView, and each row shows a running number beside one
 * guide text. There is no getItemViewType override, so all rows share one view type and the
 * qj_item_prevent_guide layout. The list passed to the constructor is held by reference.
 * QjAlertWarnDetailFragment refills that same list in place and then calls notifyDataSetChanged.
 */
package com.dravato.weather.business.alertDetail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravato.weather.R;
import com.dravato.weather.R2;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class QjPreventGuideAdapter extends RecyclerView.Adapter<QjPreventGuideAdapter.PreventGuideHolder> {

    /**
     * The constructor overwrites this with the caller's list, and a null list gives an item count
     * of 0.
     */
    private List<String> mList = new ArrayList<>();

    public QjPreventGuideAdapter(List<String> list) {
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull PreventGuideHolder holder, int position) {
        holder.bindData(mList.get(position), position);
    }

    @NonNull
    @Override
    public PreventGuideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.qj_item_prevent_guide, parent, false);
        return new PreventGuideHolder(view);
    }


    public static class PreventGuideHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tvNumber)
        public TextView tvNumber;
        @BindView(R2.id.tvContent)
        public TextView tvContent;

        public PreventGuideHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(String data, int position) {
            // Numbering is 1-based. Position 0 is labelled with 1 and position 4 with 5, each
            // followed by the same decoded suffix.
            tvNumber.setText((position + 1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvContent.setText(data);
        }
    }

}
