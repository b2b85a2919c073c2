/*
 * Shows a list of air-quality positions inside a card, with an expand toggle and an embedded map.
 * bindData hands the bound bean to showPosition, which copies its list, coordinates and flags into
 * this holder. It also refills mList, the list the adapter draws from. Clicks either switch mList
 * between the full list and tempList or open the map activity with mList. onMapReplace uses the
 * coordinates saved by the last showPosition to embed or refresh the map fragment in the host
 * fragment's child manager, so it only makes sense after a bind.
 */
package com.dravato.weather.business.airquality.mvp.ui.holder;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.weather.R;
import com.dravato.weather.business.airquality.adapter.QjAqiPositionAdapter;
import com.dravato.weather.business.airquality.bean.QjAirQualityPositionBean;
import com.dravato.weather.business.airquality.bean.QjAqiPositionBean;
import com.dravato.weather.business.aqimap.QjAqiMapFragment;
import com.dravato.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.Logger2;
import unnamed.ListHelper;
import unnamed.StringDecoder;
import unnamed.ClickThrottle;

public class QjAirQualityPositionHolder extends CommItemHolder<QjAirQualityPositionBean> {

  @BindView(R.id.adposition_recyclerview)
  public RecyclerView adpositionRecyclerview;
  @BindView(R.id.f_expand_layout)
  public FrameLayout mFlExpandLayout;
  @BindView(R.id.tv_expand_text)
  public TextView mTvExpandText;
  @BindView(R.id.ll_position)
  public LinearLayout llPosition;
  @BindView(R.id.ad_root_view) public FrameLayout rootView;
  @BindView(R.id.f_map_layout)
  public FrameLayout mFrameMapLayout;


  /**
   * True means the next expand click will show the full list; showPosition resets it to true on
   * every bind.
   */
  private boolean isExpanding = true;

  public List<QjAqiPositionBean> mAqiPositionBeanList;
  /**
   * Copy of every entry from the last bound list; the collapse branch of onViewClicked restores
   * mList from it.
   */
  private final List<QjAqiPositionBean> tempList = new ArrayList<>();
  /**
   * Backing list handed to the adapter in the constructor and never reassigned. Its contents are
   * replaced in place and followed by notifyDataSetChanged, and the same list is passed to the map
   * fragment and the map activity.
   */
  private final ArrayList<QjAqiPositionBean> mList;
  private final QjAqiPositionAdapter mAqiPositionAdapter;
  private String aqiCityLatitude;
  private String aqiCityLongitude;
  private boolean mHaveQualityValue;
  private boolean mIsSameArea;

  public QjAirQualityPositionHolder(@NonNull View itemView, Fragment fragment) {
    super(itemView, fragment);
    // Views must be bound before initRecyclerview, which uses adpositionRecyclerview.
    ButterKnife.bind(this, itemView);
    mList = new ArrayList<>();
    mAqiPositionAdapter = new QjAqiPositionAdapter(mList);
    initRecyclerview(fragment);

  }

  /**
   * true shows the collapse title with the closed arrow; false shows the expand title with the
   * open arrow. The arrow is drawn to the right of the text, and each branch records a click
   * statistic.
   */
  private void changeState(boolean isExpand) {
    if (isExpand) {
      mTvExpandText.setText(mContext.getResources().getString(R.string.qj_aqi_no_expand_title));
      Drawable drawableTop = mContext.getResources().getDrawable(R.drawable.qj_aqi_position_arrow_close);
      mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableTop, null);
      QjStatisticHelper.siteClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    } else {
      mTvExpandText.setText(mContext.getResources().getString(R.string.qj_aqi_expand_title));
      Drawable drawableTop = mContext.getResources().getDrawable(R.drawable.qj_aqi_position_arrow_open);
      mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableTop, null);
      QjStatisticHelper.siteClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void initRecyclerview(Fragment fragment) {

    // Both scroll directions are disabled, so this list never scrolls by itself.
    LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false) {
      @Override
      public boolean canScrollHorizontally() {
        return false;
      }

      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    adpositionRecyclerview.setLayoutManager(layoutManager);
    adpositionRecyclerview.setAdapter(mAqiPositionAdapter);

  }

  private void replaceFragment(String latitude, String longitude) {
    // The child FragmentManager needs the host fragment to be attached, so the method does nothing
    // when the host is missing, detached or not added.
    if (mFragment == null || mFragment.isDetached() || !mFragment.isAdded()) {
      return;
    }
    try {
      FragmentManager fragmentManager = mFragment.getChildFragmentManager();
      Fragment fragment = fragmentManager.findFragmentById(R.id.f_map_layout);
      // An existing map fragment in f_map_layout is only refreshed with the new list and
      // coordinates; a new one is created only when none is there.
      if (fragment instanceof QjAqiMapFragment) {
        ((QjAqiMapFragment) fragment).refreshData(mList, latitude, longitude);
      } else {
        QjAqiMapFragment mQjAqiMapFragment = QjAqiMapFragment.newInstance(mList, latitude, longitude);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.f_map_layout, mQjAqiMapFragment);
        // From API 24 the commit runs at once, so a later findFragmentById sees the new fragment.
        // Older versions queue it. Both variants still commit after the state has been saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          ft.commitNowAllowingStateLoss();
        } else {
          ft.commitAllowingStateLoss();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  private void showPosition(QjAirQualityPositionBean airQualityPositionBean) {
    // A null or empty list hides the whole section and returns early, leaving the previously
    // stored fields and mList unchanged.
    if (airQualityPositionBean.mAqiPositionBeanList == null || airQualityPositionBean.mAqiPositionBeanList.isEmpty()) {
      llPosition.setVisibility(View.GONE);
      return;
    }
    mIsSameArea = airQualityPositionBean.isSameArea;
    mAqiPositionBeanList = airQualityPositionBean.mAqiPositionBeanList;
    mHaveQualityValue = airQualityPositionBean.mHaveQualityValue;
    aqiCityLatitude = airQualityPositionBean.aqiCityLatitude;
    aqiCityLongitude = airQualityPositionBean.aqiCityLongitude;
    // A fresh bind always starts in the collapsed state with the expand toggle hidden.
    isExpanding = true;
    if (!ListHelper.isEmpty(mAqiPositionBeanList)) {
      mList.clear();
      tempList.clear();
      mFlExpandLayout.setVisibility(View.GONE);
      tempList.addAll(mAqiPositionBeanList);
      mList.addAll(tempList);
      mAqiPositionAdapter.notifyDataSetChanged();
      // The list is filled either way, but the section is only shown when the bean reports a
      // quality value.
      if (mHaveQualityValue) {
        llPosition.setVisibility(View.VISIBLE);
      } else {
        llPosition.setVisibility(View.GONE);
      }
    } else {
      llPosition.setVisibility(View.GONE);
    }
  }

  @Override
  public void bindData(QjAirQualityPositionBean positionBean, List<Object> payloads) {
    // A null bean is ignored entirely, including the margin and statistics below.
    if (positionBean == null) {
      return;
    }
    Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    // With payloads, each entry is cast to UpdateType, so any other type throws
    // ClassCastException. Only a POSITION payload refreshes the list, and break keeps duplicates
    // from refreshing twice. For example, payloads [OTHER, POSITION, POSITION] give one
    // showPosition call. Null or empty payloads mean a full bind.
    if (payloads != null && !payloads.isEmpty()) {
      for (int i = 0, size = payloads.size(); i < size; i++) {
        QjWeatherDetailTypeAdapter.UpdateType type = (QjWeatherDetailTypeAdapter.UpdateType) payloads.get(i);
        if (type == null) {
          continue;
        }

        if (type == QjWeatherDetailTypeAdapter.UpdateType.POSITION) {
          showPosition(positionBean);
          break;
        }
      }
    } else {
      showPosition(positionBean);
    }
    // Runs on every non-null bind, even when no payload matched.
    setTabBottomMargin(rootView);
    QjStatisticHelper.siteShow(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    QjStatisticHelper.siteShow(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  public void onMapReplace(){
    // Skipped unless the last bound bean had a quality value; it relies on the coordinates stored
    // by showPosition.
    if (!mHaveQualityValue){
      return;
    }
    replaceFragment(aqiCityLatitude, aqiCityLongitude);
  }

  @OnClick({R.id.f_expand_layout, R.id.rl_aqi_position})
  public void onViewClicked(View view) {
    // Clicks that arrive while ClickThrottle reports throttling are dropped.
    if (ClickThrottle.isThrottled()) return;
    switch (view.getId()) {
      case R.id.rl_aqi_position:
        // Opens the map activity with whatever mList holds now, which may be the expanded or the
        // collapsed list.
        QjAqiMapActivity.launch(mContext, mList, aqiCityLatitude, aqiCityLongitude);
        QjStatisticHelper.siteClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        break;
      case R.id.f_expand_layout:
        if (mAqiPositionAdapter == null) {
          return;
        }
        // Toggle trace: after a bind isExpanding is true. The first click shows the full list and
        // sets it false. The second click restores tempList, sets it true and posts an event on
        // the default EventBus.
        if (isExpanding) {
          changeState(true);
          isExpanding = false;
          mList.clear();
          mList.addAll(mAqiPositionBeanList);
        } else {
          changeState(false);
          isExpanding = true;
          mList.clear();
          mList.addAll(tempList);
          EventBus.getDefault().post(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        mAqiPositionAdapter.notifyDataSetChanged();
        break;
    }
  }
}
