/*
 * Shows a draggable bottom panel of recommended scenic points in a two-column grid, with a banner
 * ad above it and a search-result list that can take the grid's place. initView sizes the ad
 * container and wires the listeners, then setRecyclerView builds both adapters and starts the
 * first ad and data load. loadYyw and loadData run again from onResume once the ad config request
 * returns, and from updateAd while the page is resumed; each of these resets page to 0 first.
 * Every ad outcome ends in refreshHeight, which sizes the panel, the lists and the drag offset
 * from whether the ad and the search layer are visible. loadData pages through points and splices
 * an ad row in after every three rows of the grid.
 */
package com.module.panorama.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.RecyclerViewUtilKt;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.panorama.adapter.QjScenicRecommendAdapter;
import com.module.panorama.adapter.QjSearchResultAdapter;
import com.module.panorama.databinding.QjActivityScenicRecommendBinding;
import com.module.panorama.widget.scrolllayout.ScrollLayout;
import com.service.panorama.pojo.QjBaiduPoiPojo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdListener;
import unnamed.AdListenerDefaults;
import unnamed.BackPressCallback;
import unnamed.BackPressManager;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigManager;
import unnamed.DensityUtils;
import unnamed.KeyboardUtils;
import unnamed.PoiCallback;
import unnamed.PoiLoader;
import unnamed.ServiceManager;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.ViewUtilsKt;

/**
 * 3D地图景点推荐页
 */
@Route(path = "/panorama/ScenicRecommendActivity")
public class QjScenicRecommendActivity extends BaseBusinessActivity<QjActivityScenicRecommendBinding> {
    
    /**
     * Set in onResume and cleared in onPause; updateAd checks it so ad-update events received in
     * the background do not reload anything.
     */
    public boolean isResume;//是否处于resume状态
    /**
     * Pixel height computed once in initView; refreshHeight scales it by 90/98 before using it in
     * layout sums.
     */
    public int adHeight = 0;//广告高度
    public QjSearchResultAdapter searchResultAdapter;//搜索结果适配器
    public int spanCount = 2;//每一行中item的个数
    /**
     * Combined with spanCount, one ad goes in for every interval * spanCount = 6 points.
     */
    public int interval = 3;//每隔3行插入一个广告
    public QjScenicRecommendAdapter scenicRecommendAdapter;//景点推荐适配器
    /**
     * loadData increments this before requesting, so the first request asks for page 1; reloads
     * set it back to 0 first.
     */
    public int page = 0;//景点推荐页
    /**
     * A response with fewer than this many points tells the adapter there is no further page.
     */
    public int pageSize = 20;//景点推荐每页大小
    
    @Override
    public void initView() {
        // Needed for updateAd to receive events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        StatusBarHelper.setup(this);
        
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.adContainer.getLayoutParams();
        // The ad keeps a 346:98 ratio over the screen width minus 29dp. For example, 1080px wide
        // at 3x density: (1080 - 87) * 98 / 346 = 281 after integer division.
        int height = (DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 29.0F)) * 98 / 346;
        adHeight = height;
        layoutParams.height = height;
        // Negative bottom margin of (height / 90) * 8, divided first, so 281 gives 3 * 8 = 24px of
        // overlap, and any height under 90 gives none.
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, -(height / 90 * 8));
        binding.adContainer.setLayoutParams(layoutParams);
        
        // 注册返回事件
        BackPressManager.getInstance().register(this);
        
        binding.scrollDownLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            
            //展开后首次滑动时收起键盘
            private boolean isWasExpanded;
            
            @Override
            public void onScrolled(float percent) {
                // After the panel has reached EXPANDED, the first scroll with a nonzero percent
                // hides the keyboard and drops the search focus, then the flag stays off until the
                // next expansion.
                if (isWasExpanded) {
                    if (percent != 0) {
                        isWasExpanded = false;
                        KeyboardUtils.hideKeyboard(QjScenicRecommendActivity.this);
                        binding.etSearchContent.clearFocus();
                    }
                }
                
                // The arrow turns from 180 degrees at percent 0 to 0 at percent 1; percent 0.5
                // gives 90.
                binding.ivLookMore.setRotation(180 - (percent * 180));
                // The label changes only at exactly 1; every other percent, including partial
                // drags, shows the other text.
                if (percent == 1) {
                    binding.tvLookMore.setText(2131821026);
                } else {
                    binding.tvLookMore.setText(2131821027);
                }
            }
            
            @Override
            public void onScrollSettled(int finalState) {
            }
            
            @Override
            public void onStatusChanged(ScrollLayout.Status status) {
                if (status == ScrollLayout.Status.EXPANDED) {
                    isWasExpanded = true;
                }
            }
        });
        binding.vFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // A rapid repeat click returns before both the statistic event and back().
                if (ClickGuard.isRapidClick()) {
                    return;
                }
                
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                
                back();
            }
        });
        
        binding.rlSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                binding.etSearchContent.getText().clear();
                // Clearing the text alone does not restore the grid; clearSearchData swaps the
                // list visibility and empties the results.
                clearSearchData();
            }
        });
        
        binding.hintExtend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Any status other than EXPANDED expands the panel; only EXPANDED collapses it,
                // each path sending its own statistic event first.
                if (binding.scrollDownLayout.getCurrentStatus() != ScrollLayout.Status.EXPANDED) {
                    QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.scrollDownLayout.expand();
                } else {
                    QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.scrollDownLayout.collapse();
                }
            }
        });
        
        // With the search layer hidden, refreshHeight leaves its dimension out of the list height
        // and subtracts it from the maximum offset.
        binding.rlSearchParent.setVisibility(View.GONE);
        
        setRecyclerView();
    }
    
    private void setRecyclerView() {
        //搜索结果
        RecyclerView rvSearchResult = binding.rvSearchResult;
        RecyclerViewUtilKt.createHorizontalLinearLayoutManager(rvSearchResult, false, true, true);
        searchResultAdapter = new QjSearchResultAdapter();
        // Shown by the adapter whenever it has no results, such as after clearSearchData passes
        // null.
        View emptyView = View.inflate(this, 2131493613, null);
        searchResultAdapter.setEmptyView(emptyView);
        rvSearchResult.setAdapter(searchResultAdapter);
        
        //景点推荐
        RecyclerView rvScenicRecommend = binding.rvScenicRecommend;
        RecyclerViewUtilKt.createGridLayoutManager(rvScenicRecommend, spanCount, GridLayoutManager.VERTICAL, false, true, true);
        scenicRecommendAdapter = new QjScenicRecommendAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Plain points take one of the spanCount columns; any other item type, which is every
        // inserted ad row, spans the whole row.
        scenicRecommendAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            if (scenicRecommendAdapter.getData().get(position).getItemType() == QjBaiduPoiPojo.ItemType.COMMON) {
                return 1;
            } else {
                return spanCount;
            }
        });
        // Each load-more call goes through loadData, which advances page before requesting.
        scenicRecommendAdapter.setOnLoadMoreListener(() -> {
            loadData();
        }, rvScenicRecommend);
        rvScenicRecommend.setAdapter(scenicRecommendAdapter);
        
        // The ad load also posts the first refreshHeight, so the panel is sized even before any ad
        // callback arrives.
        loadYyw();
        loadData();
    }
    
    //刷新布局高度
    private void refreshHeight() {
        //总高度
        int totalHeight = binding.scrollDownLayout.getHeight();
        
        //是否有广告
        boolean hasAd = binding.adContainer.getVisibility() == View.VISIBLE;
        
        //是否显示搜索层
        boolean showSearch = binding.rlSearchParent.getVisibility() == View.VISIBLE;
        
        //动态计算列表高度
        int calculateAdHeight = adHeight * 90 / 98;
        // List height = panel height, minus the scaled ad height when the ad is visible, minus two
        // fixed dimensions, minus the search-layer dimension when search is visible.
        int rvHeight = totalHeight - (hasAd ? calculateAdHeight : 0) - getResources().getDimensionPixelOffset(2131166558) - (showSearch ? getResources().getDimensionPixelOffset(2131165916) : 0) - getResources().getDimensionPixelOffset(2131166557);
        
        //总内容高度
        ViewUtilsKt.setHeight(binding.contentScrollLayout, totalHeight);
        
        //必须滑动的部分，也就是拖拽的部分
        ViewUtilsKt.setHeight(binding.rlScrollContent, totalHeight - (hasAd ? calculateAdHeight : 0));
        
        //列表父布局高度
        ViewUtilsKt.setHeight(binding.rlRecyclerViewParent, rvHeight);
        // Both lists get the same height as their parent, so whichever one is visible fills it.
        ViewUtilsKt.setHeight(binding.rvScenicRecommend, rvHeight);
        ViewUtilsKt.setHeight(binding.rvSearchResult, rvHeight);
        
        //最大子布局偏移量需要根据广告、搜索显示状态计算
        int maxOffset = getResources().getDimensionPixelOffset(2131165582) - (showSearch ? 0 : getResources().getDimensionPixelOffset(2131165916)) + getResources().getDimensionPixelOffset(2131165962) + getResources().getDimensionPixelOffset(2131165944) + getResources().getDimensionPixelOffset(2131165962) + getResources().getDimensionPixelOffset(2131165944) + (hasAd ? calculateAdHeight : 0) - binding.scrollDownLayout.getStateBarHeight();
        binding.scrollDownLayout.setMaxOffset(maxOffset);
        
        // Re-applying the current state lets the panel settle on the new offsets; any status other
        // than EXPANDED or COLLAPSED is left as it is.
        ScrollLayout.Status currentStatus = binding.scrollDownLayout.getCurrentStatus();
        if (currentStatus == ScrollLayout.Status.EXPANDED) {
            binding.scrollDownLayout.keepExpanded();
        } else if (currentStatus == ScrollLayout.Status.COLLAPSED) {
            binding.scrollDownLayout.keepCollapsed();
        }
    }
    
    //加载广告
    private void loadYyw() {
        // Posted so it runs after scrollDownLayout has been laid out and getHeight returns its
        // real size.
        binding.scrollDownLayout.post(() -> {
            refreshHeight();
        });
        OsAdLibService osAdLibService = ServiceManager.getInstance().getService(OsAdLibService.class);
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(this);
        osAdRequestParams.setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        osAdLibService.loadAd(osAdRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> osAdCommModel) {
                // A null model or view leaves the container as it was, but the height refresh is
                // still posted.
                if (osAdCommModel != null && osAdCommModel.getAdView() != null) {
                    binding.adContainer.removeAllViews();
                    binding.adContainer.addView(osAdCommModel.getAdView());
                    binding.adContainer.setVisibility(View.VISIBLE);
                }
                
                binding.scrollDownLayout.post(() -> {
                    onAdSuccessRefresh();
                });
            }
            
            private void onAdSuccessRefresh() {
                refreshHeight();
            }
            
            @Override
            public void onAdError(@Nullable OsAdCommModel<?> osAdCommModel, int i, @Nullable String errorMsg) {
                // Hiding the container on error makes refreshHeight drop the ad height from every
                // sum.
                binding.adContainer.setVisibility(View.GONE);
                binding.scrollDownLayout.post(() -> {
                    onAdErrorRefresh();
                });
            }
            
            private void onAdErrorRefresh() {
                refreshHeight();
            }
            
            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> osAdCommModel) {
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            
            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> osAdCommModel) {
            
            }
            
            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> osAdCommModel) {
                // On close, the refresh runs at once rather than posted, since the panel is
                // already laid out by then.
                binding.adContainer.setVisibility(View.GONE);
                refreshHeight();
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            
            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                // These remaining callbacks only hand off to AdListenerDefaults.
                AdListenerDefaults.onAdAnimShowNext(this, osAdCommModel);
            }
            
            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdNext(this, osAdCommModel);
            }
            
            @Override
            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, osAdCommModel);
            }
            
            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, osAdCommModel);
            }
            
            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, osAdCommModel, s, s1, s2);
            }
        });
    }
    
    //加载景点数据
    private void loadData() {
        // Incremented before the request, so the callback and the request both see the new page
        // number.
        page++;
        
        PoiLoader.launchPoiRequest(new PoiCallback() {
            @Override
            public void onPoiLoaded(@NonNull List<QjBaiduPoiPojo> poiList) {
                // A full page keeps load-more active; a short page ends it.
                if (poiList.size() >= pageSize) {
                    scenicRecommendAdapter.loadMoreComplete();
                } else {
                    scenicRecommendAdapter.loadMoreEnd();
                }
                // Global index of this page's first point, counting points only and not ads; page
                // 2 starts at 20.
                int startIndex = (page - 1) * pageSize;//记录每页插入位置的起始位置
                
                //之前各页已插入的广告数量
                int insertAdNumFirst = (pageSize * (page - 1)) / (interval * spanCount);//位置倍数
                
                //保存需要插入的广告数据
                ArrayList<QjBaiduPoiPojo.AdPojo> needInsertAdPojoArrayList = new ArrayList<>();
                
                for (int i = 0; i < poiList.size(); i++) {
                    int poiIndex = startIndex + i;
                    // An ad goes before each point whose global index is a nonzero multiple of 6.
                    // On page 1 these are i = 6, 12, 18; on page 2 (start 20) they are global 24,
                    // 30, 36, that is i = 4, 10, 16.
                    if (poiIndex % (interval * spanCount) == 0 && poiIndex != 0) {
                        //每隔3行需要插入一个广告
                        needInsertAdPojoArrayList.add(new QjBaiduPoiPojo.AdPojo(getNeedInsertItemType(needInsertAdPojoArrayList.size() + insertAdNumFirst + 1), getNeedInsertAdPosition(page, needInsertAdPojoArrayList.size() + 1), i));
                    }
                }
                
                // Inserting from the highest index down keeps earlier indexes valid: on page 1 the
                // ads go in at 18, then 12, then 6. Going upward would push each later slot one
                // place too far.
                CollectionsKt.reverse(needInsertAdPojoArrayList);
                if (!needInsertAdPojoArrayList.isEmpty()) {
                    for (QjBaiduPoiPojo.AdPojo adPojo : needInsertAdPojoArrayList) {
                        poiList.add(adPojo.getIndex(), new QjBaiduPoiPojo().setAd(adPojo));
                    }
                }
                
                // Page 1, including every reload after page is reset to 0, replaces the adapter
                // data; later pages append to it.
                if (page == 1) {
                    scenicRecommendAdapter.setNewData(poiList);
                } else {
                    scenicRecommendAdapter.addData(poiList);
                }
            }
            
            @Override
            public void fail() {
            
            }
        }, 0, page, pageSize);
    }
    
    // 需要插入的广告广告位
    private String getNeedInsertAdPosition(int page, int adPos) {
        // On page 1 the first, second and later ads each get their own position string; every
        // later page uses one shared string for all its ads.
        if (page == 1) {
            if (adPos == 1) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (adPos == 2) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    //需要插入的广告类型
    private QjBaiduPoiPojo.ItemType getNeedInsertItemType(int adNum) {
        // Cycles through three types: adNum 1 gives AD1, 2 gives AD2, 3 (remainder 0) gives AD3,
        // and 4 gives AD1 again.
        int i = adNum % 3;
        if (i == 1) {
            return QjBaiduPoiPojo.ItemType.AD1;
        } else if (i == 2) {
            return QjBaiduPoiPojo.ItemType.AD2;
        } else {
            return QjBaiduPoiPojo.ItemType.AD3;
        }
    }
    
    //清空搜索数据
    private void clearSearchData() {
        // INVISIBLE rather than GONE keeps the list's space in the layout.
        binding.rvSearchResult.setVisibility(View.INVISIBLE);
        binding.rvScenicRecommend.setVisibility(View.VISIBLE);
        
        // 同时清空搜索结果
        searchResultAdapter.setNewData(null);
    }
    
    //收到广告更新事件
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent updateAdEvent) {
        //监听到更新广告则重新请求广告和数据
        if (isResume) {
            // Reloads the banner and resets page, so loadData requests page 1 and replaces the
            // grid.
            loadYyw();
            page = 0;
            loadData();
        }
    }
    
    /** 系统返回键 */
    @Override
    public void onBackPressed() {
        // The system back key goes through the same interception as the on-screen close view.
        back();
    }
    
    private void back() {
        // 拦截返回事件
        BackPressManager.getInstance().interceptBack(this, new BackPressCallback() {
            @Override
            public void onBackConfirmed() {
                // The activity finishes only on confirmation; a cancelled back leaves it open.
                finish();
            }
            
            @Override
            public void onBackCancelled() {
            
            }
        });
    }
    
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        // The page-end event is reported against the page id held by QjPageId.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), QjPageId.getInstance().getLastPageId());
    }
    
    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        
        // The page id is set before the start event so the statistic is attributed to this page.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        ConfigManager.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            
            }
            
            @Override
            public void onConfigFailed(int i) {
            
            }
        });
        
        // Success and failure both reload the banner and reset to page 1, so the grid is rebuilt
        // on each resume whether or not the ad config arrived.
        AdConfigManager.getInstance().requestAd(this, "", new AdConfigCallback() {
            @Override
            public void onFailed(int i, @Nullable String s) {
                loadYyw();
                page = 0;
                loadData();
            }
            
            @Override
            public void onSuccess() {
                loadYyw();
                page = 0;
                loadData();
            }
            
        });
    }
    
}
