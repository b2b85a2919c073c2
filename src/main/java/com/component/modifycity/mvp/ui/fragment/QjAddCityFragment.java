/*
 * Fragment with two swipeable pages, a quick-add page and a step-by-step finder page, under a tab
 * strip, plus a bottom ad slot. onCreateView inflates the layout and binds views with ButterKnife.
 * onViewCreated then builds the pager, so the bound views exist before use. Each onResume requests
 * the bottom ad again, and the ad callbacks show or hide the ad container and its shadow.
 * mQuickFragment is shared by the page listener and requestRefreshRecommendAreas, so both act only
 * after the pager has been built.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.component.modifycity.QjCityFragmentInfo;
import com.component.modifycity.R;
import com.component.modifycity.R2;
import com.component.modifycity.ad.QjCityAdEngineService;
import com.component.modifycity.adapters.QjAddCityFragmentPagerAdapter;
import com.component.modifycity.callbacks.QjRefreshCallback;
import com.component.statistic.helper.QjStatisticHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;
import unnamed.AdListenerDefaults;
import unnamed.AdListener2;
import unnamed.StringDecoder;

public class QjAddCityFragment extends Fragment {

    private static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Serves both as the initial page and as the index of the quick-add page checked in
     * onPageSelected.
     */
    private final int currentItem = 0;
    private QjQuickAddFragment mQuickFragment;
    private QjStepFindFragment mStepFragment;
    /**
     * Insertion order defines tab order: index 0 is quick add, index 1 is the step finder.
     */
    public List<QjCityFragmentInfo> xtCityFragmentInfos = new ArrayList();
    @BindView(R2.id.smartTabLayout)
    public SmartTabLayout smartTabLayout;
    @BindView(R2.id.addCityViewPager)
    public ViewPager addCityViewPager;
    @BindView(R2.id.bottomAdFl)
    public FrameLayout bottomAdFl;
    @BindView(R2.id.bottomAdSl)
    public ShadowLayout bottomAdSl;
    public Unbinder unbinder;

    /**
     * Reads both tab titles from resources, creates the two page fragments, and hands them to the
     * adapter in list order.
     */
    private void initViewPager() {
        String string = getContext().getResources().getString(R.string.qj_add_city_title);
        String string2 = getContext().getResources().getString(R.string.qj_step_find_city_title);
        this.mQuickFragment = QjQuickAddFragment.newInstance();
        this.mStepFragment = QjStepFindFragment.newInstance();
        QjCityFragmentInfo xtCityFragmentInfo = new QjCityFragmentInfo((Fragment) this.mQuickFragment, string);
        QjCityFragmentInfo qjCityFragmentInfo = new QjCityFragmentInfo(this.mStepFragment, string2);
        this.xtCityFragmentInfos.add(xtCityFragmentInfo);
        this.xtCityFragmentInfos.add(qjCityFragmentInfo);
        // The child fragment manager scopes the page fragments to this fragment rather than to the
        // activity.
        this.addCityViewPager.setAdapter(new QjAddCityFragmentPagerAdapter(getChildFragmentManager(), this.xtCityFragmentInfos));
        this.addCityViewPager.setCurrentItem(currentItem);
        this.addCityViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int i) {
            }

            public void onPageScrolled(int i, float f, int i2) {
            }

            // Page 0 records a statistic and asks the quick-add page to check its recommended
            // areas. Page 1 only records its own statistic. No other index exists with two pages.
            public void onPageSelected(int i) {
                Logger2.i(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + i);
                if (i == currentItem) {
                    QjStatisticHelper.addcityClick(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                    if (mQuickFragment != null) {
                        mQuickFragment.checkRecommendAreas();
                    }
                } else if (i == 1) {
                    QjStatisticHelper.addcityClick(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        });
        // Called after the adapter is set, so the tab strip can build one tab per adapter page.
        this.smartTabLayout.setViewPager(this.addCityViewPager);
    }

    public static QjAddCityFragment newInstance() {
        return new QjAddCityFragment();
    }

    /**
     * With a null activity nothing is requested and the slot keeps its current visibility.
     * frameLayout is captured as passed, while bottomAdSl is read from the field each time a
     * callback runs.
     */
    public void addBottomAd(Activity activity, FrameLayout frameLayout) {
        if (activity == null) {
            return;
        }
        OsAdRequestParams adPosition = new OsAdRequestParams().setActivity(activity).setAdPosition(StringDecoder.decode(new byte[] {}, new byte[] {}));
        QjCityAdEngineService.getInstance().loadAd(adPosition, new AdListener2() {
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, osAdCommModel);
            }

            public void onAdClicked(OsAdCommModel osAdCommModel) {
            }

            // Closing and erroring both hide the shadow and the container. The null checks cover
            // callbacks that arrive after onDestroyView has cleared the bound fields.
            public void onAdClose(OsAdCommModel osAdCommModel) {
                if (bottomAdSl != null) {
                    bottomAdSl.setVisibility(View.GONE);
                }
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.GONE);
                }
            }

            public void onAdError(OsAdCommModel osAdCommModel, int i, String str) {
                if (bottomAdSl != null) {
                    bottomAdSl.setVisibility(View.GONE);
                }
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.GONE);
                }
            }

            public void onAdExposed(OsAdCommModel osAdCommModel) {
            }

            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdNext(this, osAdCommModel);
            }

            public void onAdSkipped(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdSkipped(this, osAdCommModel);
            }

            public void onAdStatusChanged(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdStatusChanged(this, osAdCommModel);
            }

            // Acts only while both views are present. The ad view replaces any earlier content, so
            // repeated loads on each resume never stack ads. A success with no view hides the slot
            // the same way an error does.
            public void onAdSuccess(OsAdCommModel osAdCommModel) {
                View adView = osAdCommModel.getAdView();
                if (frameLayout != null && bottomAdSl != null) {
                    bottomAdSl.setVisibility(View.VISIBLE);
                    if (adView != null) {
                        frameLayout.setVisibility(View.VISIBLE);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    } else {
                        // Undoes the VISIBLE set just above when there is no ad view to show.
                        bottomAdSl.setVisibility(View.GONE);
                        frameLayout.setVisibility(View.GONE);
                    }
                }
            }

            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, osAdCommModel);
            }

            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, osAdCommModel);
            }

            public void onStartActivity(OsAdCommModel osAdCommModel, @Nullable String str, @Nullable String str2, @Nullable String str3) {
                AdListenerDefaults.onStartActivity(this, osAdCommModel, str, str2, str3);
            }
        });
    }

    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        View inflate = layoutInflater.inflate(R.layout.qj_fragment_add_item_city, viewGroup, false);
        // The returned unbinder is kept so onDestroyView can release the bound views.
        this.unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Nulls smartTabLayout, addCityViewPager, bottomAdFl and bottomAdSl through the generated
        // binding; calling it twice would throw.
        this.unbinder.unbind();
        if (this.bottomAdFl != null) {
            this.bottomAdFl.removeAllViews();
            this.bottomAdFl = null;
        }
    }

    public void onDetach() {
        super.onDetach();
    }

    public void onResume() {
        // Lifecycle events are reported to the applog Tracker before the superclass handles them,
        // as in onPause, onHiddenChanged and setUserVisibleHint.
        Tracker.onResume(this);
        super.onResume();
        // Runs on every resume, so each return to the foreground issues a fresh ad request into
        // the current container.
        addBottomAd(getActivity(), this.bottomAdFl);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViewPager();
    }

    /**
     * Does nothing, and never invokes the callback, until initViewPager has created the quick-add
     * page.
     */
    public void requestRefreshRecommendAreas(@NonNull QjRefreshCallback qjRefreshCallback) {
        if (this.mQuickFragment != null) {
            this.mQuickFragment.requestRefreshRecommendAreas(qjRefreshCallback);
        }
    }

    public void onHiddenChanged(boolean z) {
        Tracker.onHiddenChanged(this, z);
        super.onHiddenChanged(z);
    }

    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    public void setUserVisibleHint(boolean z) {
        Tracker.setUserVisibleHint(this, z);
        super.setUserVisibleHint(z);
    }
}
