/*
 * Drives a step-by-step area picker. A flow layout shows one level of areas at a time: province,
 * city, district, then a fourth level. A tap either drills down or saves the tapped area as an
 * attention city. Taps go through onClickArea, which asks the presenter for child areas;
 * showAreaInfo then caches the returned list for its level, sets the title, advances
 * mCurrentSelectLevel and redraws, while the back control walks the same cached lists upward.
 * Attentioned cities from the local database are kept in a map by area code so that leaf entries
 * can be shown and handled as already attentioned.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.flow.CommonFlowLayout;
import com.component.modifycity.R;
import com.component.modifycity.R2;
import com.component.modifycity.di.component.DaggerQjStepFindComponent;
import com.component.modifycity.dialog.QjRequestDataLoadingDialog;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.events.AddLocationEvent;
import com.component.modifycity.liseners.QjAreaOnClickListener;
import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.mvp.presenter.QjStepFindPresenter;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.jess.arms.base.BaseFragment;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjLocationCompleteEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.StringDecoder;
import unnamed.AppComponent2;
import unnamed.ToastUtils3;

/**
 * Serves as the presenter's view and as the area click listener; the level field and the cached
 * lists must stay in step, since back navigation redraws whichever list belongs to the level it
 * returns to.
 */
public class QjStepFindFragment extends BaseFragment<QjStepFindPresenter>
		implements QjStepFindContract.View, QjAreaOnClickListener {

	private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

	@BindView(R2.id.step_find_title)
	public TextView tvStepFindTitle;
	@BindView(R2.id.step_find_back)
	public TextView stepFindBack;

	@BindView(R2.id.step_find_title_root)
	public LinearLayout stepFindTitleRoot;
	@BindView(R2.id.city_recycle_view)
	public RecyclerView cityRecycleView;
	@BindView(R2.id.city_flow_layout)
	public CommonFlowLayout cityFlowLayout;
	/**
	 * Lists cached for the back control: provinces from the first load, cities of the selected
	 * province, and districts of the selected city; each is cleared and refilled, never appended
	 * to, when new data arrives.
	 */
	private final List<QjAreaInfoResponseEntity> provinceAreaInfoList = new ArrayList<>();
	private final List<QjAreaInfoResponseEntity> cityAreaInfoList = new ArrayList<>();
	private final List<QjAreaInfoResponseEntity> districtAreaInfoList = new ArrayList<>();
	/**
	 * These are private final ints set from literals, which makes them compile-time constants and
	 * so valid as the switch case labels below.
	 */
	private final int firstLevel = 1;
	private final int secondLevel = 2;
	private final int thirdLevel = 3;
	private final int fourthLevel = 4;
	/**
	 * Level whose list is on screen; starts at 1, is raised only by showAreaInfo (to 2, 3 or 4)
	 * and lowered only by the back control (to 1, 2 or 3).
	 */
	private int mCurrentSelectLevel = firstLevel;
	/**
	 * Areas tapped at levels 1, 2 and 3, used as the title text when that level's children are
	 * shown.
	 */
	private QjAreaInfoResponseEntity selectProvinceAreaInfoResponseEntity;
	private QjAreaInfoResponseEntity selectCityAreaInfoResponseEntity;
	private QjAreaInfoResponseEntity selectDistrictAreaInfoResponseEntity;
	private QjAreaInfoResponseEntity currentAreaInfoResponseEntity;
	/**
	 * Attentioned cities from the local database keyed by area code; entries with an empty code
	 * are skipped when filling, and a repeated code keeps the last entity.
	 */
	private final Map<String, AttentionCityEntity> hasAttentionedCityMaps = new HashMap<>();
	@BindView(R2.id.tv_location_city_hint)
	public TextView tvLocationCityHint;
	@BindView(R2.id.tv_click_location)
	public TextView tvClickLocation;

	/**
	 * Created in onViewCreated, so null until the view exists; showLoading and hideLoading check
	 * for that.
	 */
	private QjRequestDataLoadingDialog xtRequestDataLoadingDialog;

	/**
	 * Used after switching to an attentioned area; does nothing when the fragment has no activity.
	 */
	private void finishCurrentActivity() {
		Activity currentActivity = getActivity();
		if (currentActivity != null) {
			currentActivity.finish();
		}
	}

	public static QjStepFindFragment newInstance() {
		QjStepFindFragment fragment = new QjStepFindFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
		// Builds the component from the app component and this view, then injects into this
		// fragment; the builder class is generated at build time.
		DaggerQjStepFindComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);

	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.qj_step_find_layout, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The dialog is built on the hosting activity, which is available once the view exists.
		xtRequestDataLoadingDialog = new QjRequestDataLoadingDialog(getActivity());
	}

	private void requestSaveAttentionCity(QjAreaInfoResponseEntity areaInfoResponseEntity) {
		if (mPresenter != null) {
			// The cast means the host must be a QjAddCityActivity; without a presenter the request
			// is dropped silently.
			mPresenter.requestSaveAttentionCity(areaInfoResponseEntity, (QjAddCityActivity) getActivity());
		}
	}

	/**
	 * Rebuilds the flow layout from areaInfos, one inflated item per entry, styled as attentioned
	 * or not, with a tap routed back into onClickArea. Returns without change when the list or the
	 * context is null.
	 */
	private void setCityFlowData(List<QjAreaInfoResponseEntity> areaInfos) {
		if (areaInfos == null || mContext == null) {
			return;
		}
		// Clearing first keeps items of the previous level from staying on screen.
		cityFlowLayout.removeAllViews();
		for (int i = 0; i < areaInfos.size(); i++) {
			final View flowItemView = LayoutInflater.from(mContext).inflate(R.layout.text_layout2, null, false);
			ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			flowItemView.setLayoutParams(marginLayoutParams);
			TextView tvFlowItem = flowItemView.findViewById(R.id.cityTextTitle);
			QjAreaInfoResponseEntity currentAreaInfoResponseEntity = areaInfos.get(i);
			String areaName = currentAreaInfoResponseEntity.getAreaName();
			tvFlowItem.setText(areaName);
			// Entries with an empty name are styled and wired but never added, so they cannot be
			// tapped.
			if (!TextUtils.isEmpty(areaName)) {
				cityFlowLayout.addView(flowItemView);
			}
			if (currentAreaInfoResponseEntity.isHasAttentioned()) {
				//设置为已关注样式
				tvFlowItem.setTextColor(mContext.getResources().getColor(R.color.color_50323232));
				tvFlowItem.setBackgroundResource(R.drawable.shape_city_item_has_attentioned_bg);
			} else {
				//设置为未关注样式
				tvFlowItem.setTextColor(mContext.getResources().getColor(R.color.color_CCCCCC));
				tvFlowItem.setBackgroundResource(R.drawable.shape_city_item_no_attentioned_bg);
			}
			// The tag indexes areaInfos, not the layout's children, so skipped entries do not
			// shift it: for [A, '', C], C is second in the layout but carries tag 2 and resolves
			// to areaInfos.get(2), which is C.
			tvFlowItem.setTag(i);
			tvFlowItem.setOnClickListener(v -> {

				/**
				 * 方法插桩
				 */
				Tracker.onClick(v);
				// The list is read at tap time; because the cached lists are refilled in place and
				// then redrawn, a tap resolves against their current contents.
				onClickArea(areaInfos.get((int) v.getTag()));
			});
		}
	}

	/**
	 * Reads the located city from the database. With none, only the location button text changes
	 * and the hint keeps its old text; with one, the hint shows the city name, or name and detail
	 * address through a two-argument format when the address is set.
	 */
	private void showLocationCityHint() {
		AttentionCityEntity nowLocationCity = QjDBSubDelegateService.getInstance().getLocationedCity();
		if (nowLocationCity == null || TextUtils.isEmpty(nowLocationCity.getCityName())) {
			tvClickLocation.setText(getActivity().getResources().getString(R.string.add_city_click_location_tips));
		} else {
			if (TextUtils.isEmpty(nowLocationCity.getDetailAddress())) {
				tvLocationCityHint.setText(nowLocationCity.getCityName());
			} else {
				tvLocationCityHint.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),nowLocationCity.getCityName(), nowLocationCity.getDetailAddress()));
			}
			tvClickLocation.setText(getActivity().getResources().getString(R.string.add_city_click_current_location));
		}
	}

	/**
	 * The location control posts AddLocationEvent and records a statistic; the back control steps
	 * one level up using the cached list for that level.
	 */
	@OnClick({R2.id.tv_click_location, R2.id.step_find_back})
	public void onViewClicked(View view) {
		int viewId = view.getId();
		if (viewId == R.id.tv_click_location) {
			/**
			 * 点击 定位
			 */
			EventBus.getDefault().post(new AddLocationEvent());
			QjStatisticHelper.addcityClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		} else if (viewId == R.id.step_find_back) {
			/**
			 * 点击 返回上一级
			 */
			switch (mCurrentSelectLevel) {
				// At the top level there is no level above, so only the title bar is hidden.
				case firstLevel:
					//省级
					stepFindTitleRoot.setVisibility(View.GONE);
					break;
				// Back from cities to provinces; the province view has no title.
				case secondLevel:
					//切换显示省级内容
					stepFindTitleRoot.setVisibility(View.GONE);
					//省级
					setCityFlowData(provinceAreaInfoList);
					mCurrentSelectLevel = firstLevel;
					break;
				// Back from districts to cities, titled with the selected province when its name
				// is set and a context exists.
				case thirdLevel:
					//切换显示市级内容
					if (selectProvinceAreaInfoResponseEntity != null &&
							!TextUtils.isEmpty(selectProvinceAreaInfoResponseEntity.getAreaName()) &&
							mContext != null) {
						stepFindTitleRoot.setVisibility(View.VISIBLE);
						tvStepFindTitle.setText(selectProvinceAreaInfoResponseEntity.getAreaName());
						@SuppressLint("UseCompatLoadingForDrawables")
						Drawable drawable = mContext.getResources()
								.getDrawable(R.drawable.search_step_find_arrow_bottom);
						tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(drawable,
								null, null, null);
					}
					// The list is redrawn and the level lowered even when the title guard above
					// fails.
					setCityFlowData(cityAreaInfoList);
					mCurrentSelectLevel = secondLevel;
					break;
				// Back from level 4 to districts, titled with the selected city.
				case fourthLevel:
					//切换显示区级内容
					if (selectCityAreaInfoResponseEntity != null &&
							!TextUtils.isEmpty(selectCityAreaInfoResponseEntity.getAreaName()) &&
							mContext != null) {
						stepFindTitleRoot.setVisibility(View.VISIBLE);
						tvStepFindTitle.setText(selectCityAreaInfoResponseEntity.getAreaName());
						@SuppressLint("UseCompatLoadingForDrawables")
						Drawable drawable = mContext.getResources()
								.getDrawable(R.drawable.search_step_find_arrow_bottom);
						tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(drawable,
								null, null, null);
					}
					setCityFlowData(districtAreaInfoList);
					mCurrentSelectLevel = thirdLevel;
					break;
			}
		}
	}

	/**
	 * Handles a tap in this order: record the statistic, switch to an already-attentioned area and
	 * close, stop with a toast when offline, then either save a leaf area or ask the presenter for
	 * the next level.
	 */
	@Override
	public void onClickArea(QjAreaInfoResponseEntity areaInfoResponseEntity) {
		if (areaInfoResponseEntity == null) {
			return;
		}

		/**
		 * 添加城市 点击
		 */
		QjStatisticHelper.addcityClick(areaInfoResponseEntity.getAreaName(), StringDecoder.decode(new byte[]{}, new byte[]{}));

		if (areaInfoResponseEntity.isHasAttentioned()) {
			//点击关注城市则返回天气首页
			EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity)));
			finishCurrentActivity();
			return;
		}
		// Checked after the attentioned branch, so switching to an existing city still works
		// offline.
		if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
			ToastUtils3.showCentered(mContext.getResources().getString(R.string.text_hint_no_network));
			return;
		}

		currentAreaInfoResponseEntity = areaInfoResponseEntity;
		// An area is a leaf when it says so or when its type is 4 or more; for example a type-4
		// area is saved at once even if isLastArea is false.
		boolean isLastArea = areaInfoResponseEntity.isLastArea() || areaInfoResponseEntity.getCityType() >= fourthLevel;
		if (isLastArea) {
			//划到了区县级别，开始关注，直接调用后台接口
			requestSaveAttentionCity(areaInfoResponseEntity);
		} else {
			//不是区县那一级别，继续点击查询下级数据

			switch (mCurrentSelectLevel) {
				// The tapped area goes into the slot for the level on screen, so a tap at level 2
				// becomes the selected city; at level 4 no slot is set.
				case firstLevel:
					selectProvinceAreaInfoResponseEntity = areaInfoResponseEntity;
					break;
				case secondLevel:
					selectCityAreaInfoResponseEntity = areaInfoResponseEntity;
					break;
				case thirdLevel:
					selectDistrictAreaInfoResponseEntity = areaInfoResponseEntity;
					break;
			}
			if (mPresenter != null) {
				// The current level, not the next one, is passed; showAreaInfo's cases each
				// advance one step past the level they match.
				mPresenter.getAreaInfo(getActivity(), areaInfoResponseEntity, mCurrentSelectLevel);
			}

		}
	}

	/**
	 * A null or empty list changes nothing. When the flow layout has no items yet, the list is
	 * taken as the province list; otherwise leaf entries found in the attentioned map are flagged,
	 * the list is cached for its level, the title is set and the level advances before redrawing.
	 */
	@Override
	public void showAreaInfo(int level, List<QjAreaInfoResponseEntity> infos) {

		Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

		if (infos == null || infos.isEmpty() ) {
			return;
		}

		Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + infos.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + level);

		if (cityFlowLayout.getChildCount() == 0) {
			//说明是初始化的时候获取的省级数据
			provinceAreaInfoList.clear();
			provinceAreaInfoList.addAll(infos);
			setCityFlowData(provinceAreaInfoList);
		} else {
			//更新已关注的城市数据
			for (QjAreaInfoResponseEntity queryInfo : infos) {
				// Entries without an area code cannot be matched against the map and are left as
				// they are.
				if (queryInfo == null || TextUtils.isEmpty(queryInfo.getAreaCode())) {
					continue;
				}
				AttentionCityEntity hasAttentionedCity = hasAttentionedCityMaps.get(queryInfo.getAreaCode());
				if (hasAttentionedCity == null) {
					continue;
				}

				//更新区县数据的已关注状态
				if (queryInfo.isLastArea() || queryInfo.getCityType() >= fourthLevel) {
					// Non-leaf entries are not flagged even when their code is in the map, so
					// tapping them still drills down.
					queryInfo.setHasAttentioned(true);
				}

			}
			switch (level) {
				// Level 1 reply: cities of the selected province, cached for back navigation; the
				// level becomes 2.
				case firstLevel:
					cityAreaInfoList.clear();
					cityAreaInfoList.addAll(infos);
					if (selectProvinceAreaInfoResponseEntity != null &&
							!TextUtils.isEmpty(selectProvinceAreaInfoResponseEntity.getAreaName()) &&
							mContext != null) {
						stepFindTitleRoot.setVisibility(View.VISIBLE);
						tvStepFindTitle.setText(selectProvinceAreaInfoResponseEntity.getAreaName());
						@SuppressLint("UseCompatLoadingForDrawables")
						Drawable drawable = mContext.getResources()
								.getDrawable(R.drawable.search_step_find_arrow_bottom);
						tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(drawable,
								null, null, null);
					}
					mCurrentSelectLevel = secondLevel;
					break;
				// Level 2 reply: districts of the selected city, cached for back navigation; the
				// level becomes 3.
				case secondLevel:
					districtAreaInfoList.clear();
					districtAreaInfoList.addAll(infos);
					if (selectCityAreaInfoResponseEntity != null &&
							!TextUtils.isEmpty(selectCityAreaInfoResponseEntity.getAreaName()) &&
							mContext != null) {
						stepFindTitleRoot.setVisibility(View.VISIBLE);
						tvStepFindTitle.setText(selectCityAreaInfoResponseEntity.getAreaName());
						@SuppressLint("UseCompatLoadingForDrawables")
						Drawable drawable = mContext.getResources()
								.getDrawable(R.drawable.search_step_find_arrow_bottom);
						tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(drawable,
								null, null, null);
					}
					mCurrentSelectLevel = thirdLevel;
					break;
				// Level 3 reply: shown but not cached, since back navigation never returns to
				// level 4; the level becomes 4.
				case thirdLevel:
					if (selectDistrictAreaInfoResponseEntity != null &&
							!TextUtils.isEmpty(selectDistrictAreaInfoResponseEntity.getAreaName()) &&
							mContext != null) {
						stepFindTitleRoot.setVisibility(View.VISIBLE);
						tvStepFindTitle.setText(selectDistrictAreaInfoResponseEntity.getAreaName());
						@SuppressLint("UseCompatLoadingForDrawables")
						Drawable drawable = mContext.getResources()
								.getDrawable(R.drawable.search_step_find_arrow_bottom);
						tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(drawable,
								null, null, null);
					}
					mCurrentSelectLevel = fourthLevel;
					break;
			}
			// Redraws with the reply list itself in every branch, including a level value that
			// matches no case.
			setCityFlowData(infos);
		}
	}

	/**
	 * An area with no child areas is saved as an attention city, the same as a tapped leaf.
	 */
	@Override
	public void noChildrenCitys(@NonNull QjAreaInfoResponseEntity areaInfoResponseEntity, int currentLevel) {
		//没有子级数据了，说明是最末级，开始关注
		requestSaveAttentionCity(areaInfoResponseEntity);
	}

	/**
	 * Adds to the attentioned map; null or empty input leaves it unchanged, and the map is never
	 * cleared here, so repeated calls accumulate.
	 */
	@Override
	public void localHasAttentionedCitys(List<AttentionCityEntity> attentionCityInfos) {
		if (attentionCityInfos == null || attentionCityInfos.isEmpty()) {
			return;
		}
		for (AttentionCityEntity cityInDb : attentionCityInfos) {
			//把本地数据库的已关注地区缓存到内存上，方便点击地区名称的时候过滤是否已关注
			if (cityInDb == null || TextUtils.isEmpty(cityInDb.getAreaCode())) {
				continue;
			}
			hasAttentionedCityMaps.put(cityInDb.getAreaCode(), cityInDb);
		}
	}

	/**
	 * Order of startup work: the presenter's data load, then the location hint, then loading
	 * locally attentioned cities.
	 */
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {

		Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

		mPresenter.parseData(getActivity());
		//显示定位城市
		showLocationCityHint();
		//获取本地已关注的城市数据
		mPresenter.getLocalHasAttentionedCitys();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

		getArguments();
	}

	@Deprecated
	@Override
	public void setData(@Nullable Object data) {

	}

	/**
	 * Shows the dialog only when it exists and is not already showing, so repeated calls show it
	 * once.
	 */
	@Override
	public void showLoading() {
		if (xtRequestDataLoadingDialog != null && !xtRequestDataLoadingDialog.isShowing()) {
			xtRequestDataLoadingDialog.show();
		}
	}

	/**
	 * Dismisses only a dialog that exists and is showing, so extra calls are harmless.
	 */
	@Override
	public void hideLoading() {
		if (xtRequestDataLoadingDialog != null && xtRequestDataLoadingDialog.isShowing()) {
			xtRequestDataLoadingDialog.dismiss();
		}
	}

	@Override
	public void showMessage(@NonNull String message) {

	}

	@Override
	public void launchActivity(Intent intent) {

	}

	@Override
	public void killMyself() {

	}

	/**
	 * Delivered on the main thread, so the hint can update its views directly.
	 */
	@Subscriber(mode = ThreadMode.MAIN)
	public void receiveLocationCompleteEvent(QjLocationCompleteEvent locationCompleteEvent) {
		showLocationCityHint();
	}
}
