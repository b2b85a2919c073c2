/*
 * Drives the followed-cities list with one item type and one layout. Each bind clears the row,
 * then fills in the default-city label and the name, with location rows using the located address.
 * It also draws the day's weather when the entity's weather date equals the adapter's cached date,
 * and shows either the weather views or the pin and delete controls, depending on editState.
 * Callers set editState and the data, and taps on the registered child ids are reported through
 * BaseQuickAdapter's child-click listener.
 */
package com.component.modifycity.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.component.modifycity.R;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import unnamed.ContextInitializer;
import unnamed.Logger2;
import unnamed.ItemTypeDelegate;
import unnamed.StringDecoder;
import unnamed.DateFormatter;
import unnamed.WeatherUtils;

/**
 * 切换城市adapter
 */
public class QjSettingAttentionCityAdapter extends BaseQuickAdapter<AttentionCityEntity, BaseViewHolder> {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int CITY_ITEM_TYPE = 0x01;
    /**
     * 正常模式
     */
    private final static int EDIT_STATE_NORMAL = 0;
    /**
     * 编辑模式
     */
    private final static int EDIT_STATE_EDIT = 1;

    /**
     * Labels for non-default and default rows, read once from resources in the constructor.
     */
    private final String setDefaultCity;
    private final String hasDefaultCity;

    /**
     * 当前编辑状态
     */
    private int editState;

    /**
     * Today's date, captured at construction and refreshed only by setCurrentDateYYYYMMDD or
     * setDatas; a row whose weather date differs shows no weather, so a long-lived list shows none
     * past midnight until one of these runs.
     */
    private String currentDateYYYYMMDD;

    /**
     * Must be an Activity: convert casts it to check isDestroyed before loading the icon.
     */
    private final Context context;

    public QjSettingAttentionCityAdapter(Context context, @Nullable List<AttentionCityEntity> data) {
        super(data);

        editState = EDIT_STATE_NORMAL;

        currentDateYYYYMMDD = DateFormatter.today();
        this.context = context;
        // Every entity maps to CITY_ITEM_TYPE, the only type registered with a layout below.
        setMultiTypeDelegate(new ItemTypeDelegate<AttentionCityEntity>() {
            @Override
            public int getItemType(AttentionCityEntity entity) {
                return CITY_ITEM_TYPE;
            }
        });

        getMultiTypeDelegate().registerItemType(CITY_ITEM_TYPE, R.layout.itemview_setting_attentioncity_list);
        setDefaultCity = context.getResources().getString(R.string.qj_setdefaultcity);
        hasDefaultCity = context.getResources().getString(R.string.qj_hasdefaultcity);

    }

    /**
     * Only stores the mode, with no redraw; convert treats EDIT_STATE_EDIT as edit and any other
     * value as normal, so rows change only after the caller notifies the adapter.
     */
    public void setEditState(int editState) {
        this.editState = editState;
    }

    public int getEditState() {
        return editState;
    }

    /**
     * Blanks temperature, name and icon so a recycled row never keeps a previous city's values
     * when the branches below leave them unset, such as when the weather date is stale.
     */
    public void resetItemView(BaseViewHolder helper) {
        helper.setText(R.id.temperate_value, "")
                .setText(R.id.name, "")
                .setImageResource(R.id.weather_icon, 0);
    }

    @Override
    public void convert(BaseViewHolder helper, AttentionCityEntity item) {
        System.currentTimeMillis();
        if (null == helper || null == item) {
            return;
        }

        resetItemView(helper);

        // These ids report taps through the child-click listener; the default label is added below
        // only for non-default rows, and the delete icon only in edit mode.
        helper.addOnClickListener(R.id.detail_item);
        helper.addOnClickListener(R.id.rl_del);

        RelativeLayout root = helper.getView(R.id.rl_del);
        TextView defaultCirTv = helper.getView(R.id.qj_default_cir_tv);

        //设置默认状态
        if (item.getIsDefault() == 1) {
            // Default row: dimmed, unclickable label, with the framed background in edit mode
            // only.
            defaultCirTv.setText(hasDefaultCity);
            defaultCirTv.setAlpha(0.4f);
            defaultCirTv.setClickable(false);
            if (editState == EDIT_STATE_EDIT) {
                helper.setBackgroundRes(R.id.rl_del, R.drawable.qj_default_bg_frame);
            } else {
                helper.setBackgroundRes(R.id.rl_del, 0);
            }
        } else {
            defaultCirTv.setText(setDefaultCity);
            defaultCirTv.setAlpha(1.0f);
            defaultCirTv.setClickable(true);
            helper.addOnClickListener(R.id.qj_default_cir_tv);
            helper.setBackgroundRes(R.id.rl_del, 0);
        }

        TextView address = helper.getView(R.id.location_detail);
        RelativeLayout cityItem = helper.getView(R.id.rl_del);


        //设置city名称信息
        if (item.getIsPosition() == 1) {
            // Location row: with both district and detailed address, the address becomes the name
            // and the district the second line; with only the district, it is the name; with no
            // district, the trimmed city name is used, and a blank one leaves the name reset.
            helper.setVisible(R.id.layout_location,true);
            String areaName = QjEdSubDelegateService.getInstance().getLocationDistrict();
            if(!TextUtils.isEmpty(areaName)) {
                areaName = areaName.trim();
            }
            String locationDetailAddress = QjEdSubDelegateService.getInstance().getLocationDetailAddress();
            if(!TextUtils.isEmpty(areaName)) {
                if(!TextUtils.isEmpty(locationDetailAddress)) {
                    helper.setText(R.id.name, locationDetailAddress);
                    helper.setText(R.id.location_detail, areaName);
                    address.setVisibility(View.VISIBLE);
                } else {
                    helper.setText(R.id.name, areaName);
                    address.setVisibility(View.GONE);
                }
            } else {

                String addressName = item.getCityName();
                if(!TextUtils.isEmpty(addressName)) {
                    helper.setText(R.id.name, addressName.trim());
                }
                address.setVisibility(View.GONE);
            }
        } else {
            helper.setText(R.id.name, item.getCityName());
            address.setVisibility(View.GONE);
            helper.setVisible(R.id.layout_location,false);
        }

        address.setVisibility(View.GONE);


        //设置天气信息
        if (!TextUtils.isEmpty(item.getWeatherInfoYYYYMMDD()) && item.getWeatherInfoYYYYMMDD().equals(
                currentDateYYYYMMDD)) {
            // Weather is drawn only when the entity's weather date matches currentDateYYYYMMDD,
            // and the temperature only when both low and high are present.
            if (!TextUtils.isEmpty(item.getLowestTemperature()) && !TextUtils.isEmpty(item.getHighestTemperature())) {
                String temperatureSum = item.getLowestTemperature() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getHighestTemperature() + StringDecoder.decode(
                        new byte[]{}, new byte[]{});
                TextView textView = helper.getView(R.id.temperate_value);
                ContextInitializer.applyFont(textView, ContextInitializer.FontType.RobotoRegular);
                textView.setText(temperatureSum);
            }

            ImageView weatherIcon = (ImageView) helper.getView(R.id.weather_icon);
            if (!TextUtils.isEmpty(item.getSkyCondition())) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getCityName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getSkyCondition() + StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + item.isNight());

                // The icon depends on sky condition and the night flag; Glide loads it only while
                // the activity is not destroyed.
                Drawable day = WeatherUtils.getWeatherBgDrawable(context,item.getSkyCondition(), item.isNight());

                weatherIcon.setVisibility(View.VISIBLE);

                if(null != context && !((Activity) context).isDestroyed()) {
                    Glide.with(context).load(day)
                            .into(weatherIcon);
                }
            } else {
                weatherIcon.setVisibility(View.GONE);
            }

        }

        // Edit mode swaps the temperature and icon for pin and delete controls and makes the row
        // root unclickable; normal mode restores them, hides delete and makes the root clickable
        // again.
        if (editState == EDIT_STATE_EDIT) {
            helper.setVisible(R.id.temperate_value, false)
                    .setVisible(R.id.weather_icon, false)
                    .setVisible(R.id.rl_pin, true)
                    .setVisible(R.id.iv_del, true)
                    .addOnClickListener(R.id.iv_del);

            root.setClickable(false);
        } else {
            helper.setVisible(R.id.temperate_value, true)
                    .setVisible(R.id.weather_icon, true)
                    .setVisible(R.id.rl_pin, false);

            //默认不显示删除按钮
            ImageView imageView = helper.getView(R.id.iv_del);
            if(null != imageView) {
                imageView.setVisibility(View.GONE);
            }

            root.setClickable(true);
        }
    }

    public void setCurrentDateYYYYMMDD() {
        this.currentDateYYYYMMDD = DateFormatter.today();
    }

    public String getCurrentDateYYYYMMDD() {
        return currentDateYYYYMMDD;
    }

    //慎重操作,会清空原数据
    public void setDatas(List<AttentionCityEntity> newDatas) {
        // Keeps the caller's list object itself rather than a copy, and refreshes the cached date
        // before redrawing so every row compares against today.
        this.mData = newDatas;
        setCurrentDateYYYYMMDD();
        notifyDataSetChanged();
    }

    /*原数据list不为空时*/
    public void updateItemData(@NonNull AttentionCityEntity attentionCityEntity) {
        // Finds the first row with the same area code, copies its sky condition and temperatures,
        // then redraws just that position. For example, updating B in [A, B, C] sets curPosition 1
        // and calls notifyItemChanged(1); with no match nothing happens. The argument's area code
        // must be non-null, since equals is called on it.
        if(attentionCityEntity == null || mData == null) {
            return;
        }
        int curPosition = -1;
        for(int i = 0; i < mData.size(); i++) {
            AttentionCityEntity item = mData.get(i);
            if(item != null && attentionCityEntity.getAreaCode().equals(item.getAreaCode())) {
                curPosition = i;
                mData.get(i).setSkyCondition(attentionCityEntity.getSkyCondition());
                break;
            }
        }

        if(curPosition >= 0) {
            if(curPosition < mData.size()) {
                AttentionCityEntity item = mData.get(curPosition);
                if(item != null) {
                    item.setLowestTemperature(attentionCityEntity.getLowestTemperature());
                    item.setHighestTemperature(attentionCityEntity.getHighestTemperature());
                    item.setSkyCondition(attentionCityEntity.getSkyCondition());
                }
            }
            this.notifyItemChanged(curPosition);
        }
    }

}
