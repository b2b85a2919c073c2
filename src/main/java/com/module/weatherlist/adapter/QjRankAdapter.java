/*
 * Builds ranking rows for a CommAdapter. A row whose view type equals QjAqiBean.TYPE gets the
 * air-quality holder; every other type gets the temperature holder. Binding hands the item at the
 * position, together with its payloads, to whichever holder was created, and that holder fills its
 * own views.
 */
package com.module.weatherlist.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.module.weatherlist.bean.QjAqiBean;
import com.module.weatherlist.databinding.QjListItemAqiBinding;
import com.module.weatherlist.databinding.QjListItemTempBinding;
import com.module.weatherlist.holder.QjAqiHolder;
import com.module.weatherlist.holder.QjTempHolder;

import java.util.List;

/** The ranking list: temperature rows or air-quality rows. */
public class QjRankAdapter extends CommAdapter {

    public QjRankAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == QjAqiBean.TYPE) {
            return new QjAqiHolder(QjListItemAqiBinding.inflate(inflater, parent, false));
        }
        // This fallback covers QjTempBean.TYPE and any unknown type, so each row gets a holder and
        // none is left unbuilt.
        return new QjTempHolder(QjListItemTempBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        holder.bindData(mList.get(position), payloads);
    }
}
