/*
 * Shows the details of one weather warning, which newInstance passes in as a serializable
 * QjWarnWeatherPushEntity inside the arguments bundle. onCreate reads the entity back, and
 * onCreateView inflates the layout and binds the view fields through ButterKnife. onViewCreated
 * then wires the scroll shadow and fills the views through initData. An overdue warning shows only
 * the overdue block with its icon and title. Otherwise the fragment fills the title, description,
 * source, release time and two lists, the prevention guide and the prevention grade, and hides
 * each list section when it has no entries. Visibility and lifecycle callbacks are also reported
 * to Tracker.
 */
package com.dravato.weather.business.alertDetail.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.dravato.weather.R;
import com.dravato.weather.R2;
import com.dravato.weather.business.alertDetail.adapters.QjPreventGradeAdapter;
import com.dravato.weather.business.alertDetail.adapters.QjPreventGuideAdapter;
import com.dravato.weather.business.alertDetail.bean.QjPreventGradeBean;
import com.dravato.weather.entitys.push.QjWarnWeatherPushEntity;
import com.dravato.weather.widget.QjExpandableTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateFormatter;
import unnamed.ListUtils;
import unnamed.PreventDataHelper;
import unnamed.StringDecoder;

public class QjAlertWarnDetailFragment extends Fragment {
    /**
     * newInstance writes the entity under this key and onCreate reads it back under the same key.
     */
    public static final String WarnWeatherPushEntityKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    @BindView(R2.id.ivAlertWarnIcon)
    public ImageView ivAlertWarnIcon;
    @BindView(R2.id.tvAlertWarnDetailTitle)
    public TextView tvAlertWarnDetailTitle;
    @BindView(R2.id.llAlertWarnDetailLayout)
    public RelativeLayout llAlertWarnDetailLayout;
    @BindView(R2.id.alertWarnOverdueTv)
    public TextView alertWarnOverdueTv;
    @BindView(R2.id.alertWarnOverdueIc)
    public ImageView alertWarnOverdueIc;

    /**
     * This is set in onCreateView and used in onDestroyView, and bound views must not be used
     * after it unbinds.
     */
    public Unbinder unbinder;
    @BindView(R2.id.tvAlertWarnDetailContent)
    public QjExpandableTextView tvAlertWarnDetailContent;

    @BindView(R2.id.tvAlertWarnDetailSource)
    public TextView tvAlertWarnDetailSource;

    @BindView(R2.id.tvAlertWarnReleaseTime)
    public TextView tvAlertWarnReleaseTime;
    @BindView(R2.id.llContent)
    public LinearLayout llContent;
    @BindView(R2.id.llOverdue)
    public LinearLayout llOverdue;
    @BindView(R2.id.guideRecyclerview)
    public RecyclerView guideRecyclerview;
    @BindView(R2.id.llGuide)
    public LinearLayout llGuide;

    @BindView(R2.id.gradeRecyclerview)
    public RecyclerView gradeRecyclerview;
    @BindView(R2.id.llGrade)
    public LinearLayout llGrade;
    @BindView(R2.id.mNestedScrollView)
    public NestedScrollView mNestedScrollView;

    @BindView(R2.id.mImageShadow)
    public ImageView mImageShadow;

    private final int maxContentLines = 5;
    /**
     * The entity stays null until onCreate reads the arguments, and it remains null when the
     * fragment was built without them. In that case initData leaves the views as inflated.
     */
    private QjWarnWeatherPushEntity mWarnWeatherPushEntity;

    private final List<String> mPreventGuideList = new ArrayList<>();

    /**
     * The adapter holds this exact list, so the list is refilled in place rather than replaced,
     * because a new list object would never reach the adapter.
     */
    private final QjPreventGuideAdapter mPreventGuideAdapter = new QjPreventGuideAdapter(mPreventGuideList);


    private final List<QjPreventGradeBean> mGradeList = new ArrayList<>();
    /**
     * Like the guide list, this list is shared with its adapter, and initData refills it with
     * clear and addAll before notifying.
     */
    private final QjPreventGradeAdapter mPreventGradeAdapter = new QjPreventGradeAdapter(mGradeList);

    /**
     * The framework re-creates fragments through this no-argument constructor and restores their
     * arguments, which is why data travels through newInstance.
     */
    public QjAlertWarnDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Looks up guide texts by the warning's type and level, copies them into the adapter's list
     * and sets the section's visibility. It does not notify the adapter, so the caller must call
     * notifyDataSetChanged afterwards.
     */
    private void addPreventGuideList() {
        List<String> list = PreventDataHelper.getPreventGuideList(mWarnWeatherPushEntity.getType(), mWarnWeatherPushEntity.getLevel());
        mPreventGuideList.clear();
        mPreventGuideList.addAll(list);
        // Emptiness is checked after copying, so the section's visibility matches what the adapter
        // will display.
        if (ListUtils.isEmpty(mPreventGuideList)) {
            llGuide.setVisibility(View.GONE);
        } else {
            llGuide.setVisibility(View.VISIBLE);
        }

    }

    private void initData() {
        if (mWarnWeatherPushEntity == null) {
            return;
        }
        boolean overdue = mWarnWeatherPushEntity.overdue;
        // The normal content block and the overdue block are mutually exclusive, and exactly one
        // of them is visible.
        llContent.setVisibility(overdue ? View.GONE : View.VISIBLE);
        llOverdue.setVisibility(overdue ? View.VISIBLE : View.GONE);
        String iconUrl = mWarnWeatherPushEntity.getAlertIconUrl();
        if (overdue) {//已过期
            // Glide shows qj_ic_defaut if loading the icon URL fails. getContext is non-null here
            // because initData runs from onViewCreated while the fragment is attached.
            Glide.with(getContext()).load(iconUrl).error(R.mipmap.qj_ic_defaut).into(ivAlertWarnIcon);
            alertWarnOverdueTv.setText(mWarnWeatherPushEntity.getTitle());
        } else {//未过期
            ivAlertWarnIcon.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(iconUrl).error(R.mipmap.qj_ic_defaut).into(ivAlertWarnIcon);
            // The title is the warning type followed by its level, then a decoded suffix.
            tvAlertWarnDetailTitle.setText(mWarnWeatherPushEntity.getType() + mWarnWeatherPushEntity.getLevel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(mWarnWeatherPushEntity.getDescription())) {//设置预警描述
                tvAlertWarnDetailContent.setText(mWarnWeatherPushEntity.getDescription());
                // The source is set only when a description exists as well. With an empty
                // description, neither field is changed from its inflated text.
                if (!TextUtils.isEmpty(mWarnWeatherPushEntity.getSource())) {
                    String sourceStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + mWarnWeatherPushEntity.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    tvAlertWarnDetailSource.setText(sourceStr);
                }
            }
            String publishDate = mWarnWeatherPushEntity.getPublishDate();
            if (!TextUtils.isEmpty(publishDate)) {
                publishDate = DateFormatter.format(publishDate);
            }
            // The date is checked again after formatting, so a formatted result that comes back
            // empty clears the release time instead of showing a bare suffix.
            if (!TextUtils.isEmpty(publishDate)) {
                tvAlertWarnReleaseTime.setText(publishDate + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                tvAlertWarnReleaseTime.setText("");
            }


            //防御指南
            guideRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter is attached before its list is filled, and the notifyDataSetChanged call
            // below makes it show the new entries.
            guideRecyclerview.setAdapter(mPreventGuideAdapter);
            addPreventGuideList();
            mPreventGuideAdapter.notifyDataSetChanged();


            //防御分级
            gradeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            gradeRecyclerview.setAdapter(mPreventGradeAdapter);
            List<QjPreventGradeBean> gradeList = PreventDataHelper.getPreventGradeList(mWarnWeatherPushEntity);
            // The grade section is hidden when ListUtils reports the helper's list as empty, and
            // shown otherwise.
            if (ListUtils.isEmpty(gradeList)) {
                llGrade.setVisibility(View.GONE);
            } else {
                llGrade.setVisibility(View.VISIBLE);
            }
            mGradeList.clear();
            mGradeList.addAll(gradeList);
            mPreventGradeAdapter.notifyDataSetChanged();
        }
    }

    private void initScrollView() {
        // The shadow is visible whenever the content is scrolled away from the top. At scrollY 0
        // it is gone, and at any positive offset it appears.
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == 0) {
                    mImageShadow.setVisibility(View.GONE);
                } else {
                    mImageShadow.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Storing the entity in arguments lets it survive the framework re-creating the fragment,
     * which a field set on the instance would not.
     */
    public static QjAlertWarnDetailFragment newInstance(QjWarnWeatherPushEntity warnWeatherPushEntity) {
        QjAlertWarnDetailFragment fragment = new QjAlertWarnDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(WarnWeatherPushEntityKey, warnWeatherPushEntity);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was made with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mWarnWeatherPushEntity = (QjWarnWeatherPushEntity) getArguments().getSerializable(WarnWeatherPushEntityKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qj_fragment_alert_warn_detail, container, false);
        // The returned Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view references, because the fragment instance can outlive its view
        // hierarchy.
        unbinder.unbind();

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initScrollView();
        // Both calls need bound views, which exist only after onCreateView has run
        // ButterKnife.bind. initData also needs the entity that onCreate read.
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each overridden callback reports to Tracker before delegating to the superclass
        // implementation.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Pager adapters use this hint to mark which page is visible, and it is forwarded to
        // Tracker along with the other visibility changes.
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
