/*
 * Feeds the city search result list: rows whose city type is 5 use the scene layout, all others
 * the area layout, and each row shows its name with the current search text highlighted. A tap
 * first asks the map search service for the area code at the row's coordinates, and only when one
 * comes back does dealClick either switch to an already-followed city or insert a new one, post
 * the matching event and close the activity. searchText is shared state, written by setData and
 * clearData and read during every bind.
 */
package com.component.modifycity.adapters;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.SearchCityResponseEntity;
import com.comm.common_res.view.FontSizeTextView;
import com.component.modifycity.R;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;
import com.service.gaodesearch.QjGaoDeSearchService;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.FontScaleSetting;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.AppContextHolder3;
import unnamed.ToastUtils3;
import unnamed.DensityUtils3;

/**
 * 搜索结果列表适配器
 */
public class QjCitySearchResultAdapter extends BaseAdapter<SearchCityResponseEntity> {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * View types returned by getItemViewType and mapped to holders and layouts by getHolder and
     * getLayoutId.
     */
    public static final int SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE = 0x00;
    public static final int SEARCH_RESULT_SCENE_ITEM_TYPE = 0x01;

    private final QjAddCityActivity addCityActivity;
    /**
     * Text last searched; setData must set it before rows bind, since getAreaSceneName looks it up
     * in every name.
     */
    private String searchText;

     /**
      * Looked up once per adapter; if it is null, gaoDeDealClick ignores every tap.
      */
     private final QjGaoDeSearchService gaoDeSearchService = ServiceLocator.getInstance()
         .getService(QjGaoDeSearchService.class);

    public QjCitySearchResultAdapter(List<SearchCityResponseEntity> datas, QjAddCityActivity addCityActivity) {
        super(datas);
        this.addCityActivity = addCityActivity;
    }

    @Override
    @NonNull
    public BaseHolder<SearchCityResponseEntity> getHolder(@NonNull View v, int viewType) {
        if(SEARCH_RESULT_SCENE_ITEM_TYPE == viewType) {
            return new SceneViewHolder(v);
        } else {
            return new AreaViewHolder(v);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if(SEARCH_RESULT_SCENE_ITEM_TYPE ==viewType) {
            return R.layout.itemview_searchresult_scene_list;
        } else {
            return R.layout.itemview_area_search_result;
        }
    }

    /**
     * The parameter is a list position despite its name: the entity at that position picks the
     * type, with city type 5 meaning scene and anything else, including a null entry, meaning
     * area.
     */
    @Override
    public int getItemViewType(int viewType) {
        SearchCityResponseEntity searchCityResponseEntity = mInfos.get(viewType);
        if(searchCityResponseEntity != null && 5 == searchCityResponseEntity.getCityType()) {
            return SEARCH_RESULT_SCENE_ITEM_TYPE;
        }
        return SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE;
    }

    /**
     * Copies the new results into the existing mInfos list and stores the query first, so the
     * rebind triggered by notifyDataSetChanged highlights the new text.
     */
    public void setData(String searchText, List<SearchCityResponseEntity> list) {
        this.searchText = searchText;
        mInfos.clear();
        mInfos.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        searchText = "";
        mInfos.clear();
        notifyDataSetChanged();
    }

    /**
     * 处理搜索结果点击事件
     *
     * @param searchResultEntity 点击查询到的数据
     */
    private void dealClick(@NonNull SearchCityResponseEntity searchResultEntity) {
        // Stays false unless some followed city has the same non-empty area code; that code was
        // filled in by gaoDeDealClick just before this call.
        boolean isAttentionCity = false;

        List<AttentionCityEntity> cityList = QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
        if (null != cityList && !cityList.isEmpty()) {
            for (AttentionCityEntity entity : cityList) {
                if (null != entity && !TextUtils.isEmpty(entity.getAreaCode()) && entity.getAreaCode().equals(
                    searchResultEntity.getAreaCode())) {
                    isAttentionCity = true;
                    // Already followed: only a switch event is posted and no row is inserted.
                    EventBus.getDefault().post(
                        new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.Companion.getUserSearchAttentionCityEntity(searchResultEntity)));
                    break;
                }
            }
        }

        if (!isAttentionCity) {
            // Nine followed cities is the cap; for example with 9 stored, the toast names the
            // limit, nothing is inserted, and the activity still finishes below.
            if (QjDBSubDelegateService.getInstance().queryAttentionCityCounts() >= 9) {
                ToastUtils3.showCentered(addCityActivity.getActivity().getResources().getString(2131821353) +
                        "9" +
                        addCityActivity.getActivity().getResources().getString(2131821354));
            } else {
                // Without a network the method returns here, so this is the one path that leaves
                // the activity open.
                if (!TsNetworkUtils.d(addCityActivity.getActivity())) {
                    ToastUtils3.showCentered(addCityActivity.getActivity().getResources().getString(2131821420));
                    return;
                }
                // The row is written before QjAddAttentionDistrictEvent is posted, so subscribers
                // run after the insert call.
                AttentionCityEntity attentionCityEntity = QjWeatherCityHelper.Companion.getUserSearchAttentionCityEntity(searchResultEntity);
                //插入DB 发送添加事件
                QjDBSubDelegateService.getInstance().insertCity(attentionCityEntity);

                //更新手环天气数据
                QjEdSubDelegateService.getInstance().notificationHWWatch();
                EventBus.getDefault().post(new QjAddAttentionDistrictEvent(attentionCityEntity));
            }
        }

        // Reached after a switch, an insert or the limit toast.
        if(null != addCityActivity) {
             addCityActivity.finish();
        }

    }

    public class AreaViewHolder extends BaseHolder<SearchCityResponseEntity> {
        @BindView(R.id.ll_city)
        public RelativeLayout llCity;
        @BindView(R.id.area_info)
        public FontSizeTextView areaInfo;

        public AreaViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull final SearchCityResponseEntity searchCityResponseEntity, int position) {
            areaInfo.setText(getAreaSceneName(searchCityResponseEntity.getShowName()));
            // The listener is set on every bind and captures this row's entity, so a recycled view
            // acts on the result it currently shows.
            llCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    gaoDeDealClick(searchCityResponseEntity);
                }
            });
        }

    }

    public class SceneViewHolder extends BaseHolder<SearchCityResponseEntity> {

        @BindView(R.id.sceneName)
        public FontSizeTextView sceneName;
        @BindView(R.id.scenic_location)
        public FontSizeTextView scenicLocation;
        @BindView(R.id.search_result_scene_root)
        public RelativeLayout searchResultSceneRoot;
        @BindView(R.id.scenic_tags_layout)
        public LinearLayout scenicTagsLayout;

        /**
         * Tag padding: 4dp sideways and 1dp vertically, converted to pixels once per holder.
         */
        private final int leftRightPadding = DensityUtils3.dpToPx(AppContextHolder3.obtain().getContext(), 4.0F);
        private final int topBottomPadding = DensityUtils3.dpToPx(AppContextHolder3.obtain().getContext(), 1.0F);

        public SceneViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull final SearchCityResponseEntity searchCityResponseEntity, int position) {
            sceneName.setText(getAreaSceneName(searchCityResponseEntity.getShowName()));
            // The location line under the name appears only when extra2 has text.
            if (TextUtils.isEmpty(searchCityResponseEntity.getExtra2())) {
                scenicLocation.setVisibility(View.GONE);
            } else {
                scenicLocation.setVisibility(View.VISIBLE);
                scenicLocation.setText(searchCityResponseEntity.getExtra2());
            }
            searchResultSceneRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    gaoDeDealClick(searchCityResponseEntity);
                }
            });

            //每次显示时先移除旧的标签
            scenicTagsLayout.removeAllViews();
            try {
                // Returning inside try still leaves the tag container emptied above, so rows
                // without extra1 show no tag.
                if(TextUtils.isEmpty(searchCityResponseEntity.getExtra1())) {
                    return;
                }

                // One tag is built from extra1; its text size is 12dip under the big-font setting
                // and 10dip otherwise.
                TextView textView = new TextView(addCityActivity);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.CENTER_VERTICAL;
                textView.setLayoutParams(lp);
                textView.setText(searchCityResponseEntity.getExtra1());
                textView.setTextColor(addCityActivity.getResources().getColor(R.color.qj_cl_ff9b41));
                if(FontScaleSetting.Companion.getInstance().isBigFont()) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                }
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
                textView.setBackgroundResource(R.drawable.qj_shape_corner_2a00);
                scenicTagsLayout.addView(textView);
            } catch (Resources.NotFoundException ex) {
                ex.printStackTrace();
            }catch (Exception exception) {
                exception.printStackTrace();
            }

        }
    }

    /**
     * Turns the row's longitude and latitude into an area code via the map search service, writes
     * it and the parent code into the entity, then hands the entity to dealClick. A null response
     * or empty code ends the tap silently, with no toast and the activity left open.
     */
    private void gaoDeDealClick(SearchCityResponseEntity searchResultEntity) {
        if(null == gaoDeSearchService) {
            return;
        }

        gaoDeSearchService.requestAreaCode(searchResultEntity.getLongitude(), searchResultEntity.getLatitude(),
                response -> {
                    if (null != response && !TextUtils.isEmpty(response.areaCode)) {
                        searchResultEntity.setAreaCode(response.areaCode);
                        searchResultEntity.setParentAreaCode(response.parentAreaCode);
                        dealClick(searchResultEntity);
                    }
                });
    }


    /**
     * Colours only the first occurrence of searchText. For example, the name "West Lake Park" with
     * search "Lake" gives start 5 and a span over [5, 9); with no match the plain text comes back.
     */
    private SpannableString getAreaSceneName(String areaSceneName) {
        SpannableString sp = new SpannableString(areaSceneName);
        ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(addCityActivity,
            R.color.qj_cl_fcb952));
        int start = areaSceneName.indexOf(searchText);
        if (start >= 0) {
            sp.setSpan(fcs, start, start+searchText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return sp ;
    }

}
