/*
 * Shows the surrounding cities as a horizontal list inside a ConstraintLayout. The constructor
 * stores the entities and inflates the layout into itself. When the context is a FragmentActivity,
 * it sets up the adapter, a horizontal layout manager and a scroll listener for statistics, then
 * fills the list through refreshData. The service also calls refreshData to update a cached view.
 */
package com.module.surrounding.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjPeripheryStatisticHelper;
import com.module.surrounding.adapter.QjSurroundingAdapter;
import com.module.surrounding.bean.QjSurroundingItemBean;
import com.module.surrounding.databinding.QjSurroundingViewBinding;
import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.PageStateMonitor;
import unnamed.StringDecoder;

public class QjSurroundingView extends ConstraintLayout {
    private QjSurroundingViewBinding binding;
    private Context mContext;
    /**
     * The entities passed to the constructor. refreshData does not update this field.
     */
    public List<QjSurroundingEntity> data;
    private QjSurroundingAdapter adapter;

    public QjSurroundingView(@NonNull Context context, List<QjSurroundingEntity> data) {
        super(context);
        mContext = context;
        this.data = data;
        initData();
    }

    private void initData() {
        binding = QjSurroundingViewBinding.inflate(LayoutInflater.from(mContext), this, true);
        // The adapter needs an activity lifecycle, so the list is set up only for a
        // FragmentActivity context. refreshData relies on the adapter created here.
        if (mContext instanceof FragmentActivity) {
            adapter = new QjSurroundingAdapter(((FragmentActivity)mContext).getLifecycle());
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerview.setAdapter(adapter);
            binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Acts only when scrolling settles: it logs a click event, then registers
                    // another listener with PageStateMonitor under the current page id.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        QjPeripheryStatisticHelper.peripheryClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        PageStateMonitor.addStateChangeListener(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}), new PageStateMonitor.StateChangeListener() {
                            @Override
                            public void onStateChanged(String s, String s1) {
                                // String concatenation turns s1 into text, so a null second
                                // argument arrives as "null".
                                QjPeripheryStatisticHelper.peripherySlide("" + s1);
                            }
                        });
                    }
                }
            });
            refreshData(data);
        }
    }

    public void refreshData(List<QjSurroundingEntity> list) {
        // Wraps each entity in a QjSurroundingItemBean. For example, three entities become three
        // items that replace whatever the adapter showed before. The list passed in must not be
        // null.
        List<CommItemBean> nowList = new ArrayList<>();
        for (QjSurroundingEntity value : list)
            nowList.add(new QjSurroundingItemBean(value));
        adapter.replace(nowList);
    }
}
