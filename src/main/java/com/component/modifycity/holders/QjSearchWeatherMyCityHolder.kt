/*
 * Runs the "my cities" card of the city search screen: it keeps the followed-city list, shows it
 * through a quick adapter with a footer button, and handles edit mode, city labels, selecting,
 * deleting and choosing the push (default) city. Each change is written through the database
 * delegate first, then copied into the in-memory list and the adapter, and then reported to the
 * drawer listener, the widget notifier and the push-city logic. bindData wires the list and click
 * handlers, so it has to run first; updateAttentionCityUI replaces the shared list that the
 * adapter, the popups and the delete paths all index by position.
 */
package com.component.modifycity.holders

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.setupRecyclerView
import com.component.modifycity.R
import com.component.modifycity.adapters.QjSearchWeatherMyCityAdapter
import com.component.modifycity.callbacks.QjChooseCallback
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherMyCityBinding
import com.component.modifycity.dialog.QjCityDialogHelper
import com.component.modifycity.mvp.ui.popup.QjSearchWeatherCityPopup
import com.component.modifycity.mvp.ui.popup.QjSearchWeatherLabelPopup
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.getShowName
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.bean.QjSearchWeatherMyCityPopupLabelPojo

import java.util.Collections
import java.util.LinkedList

import unnamed.AddCityListener
import unnamed.DrawerListener
import unnamed.Logger
import unnamed.ColorUtils
import unnamed.StringDecoder
import unnamed.DateFormatter
import unnamed.ToastUtils
import unnamed.EventBusHelper
import unnamed.ClickDebounce

/**
 * 搜索城市 我的城市
 */
class QjSearchWeatherMyCityHolder(
    //上下文
    val mActivity: FragmentActivity?,
    //dataBinding
    val mBinding: QjLayoutItemSearchWeatherMyCityBinding, lifecycle: Lifecycle? = null,
    listener: View.OnClickListener? = null // 脚部按钮
) : CommItemHolder<CommItemBean?>(mBinding.root), BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener,
    View.OnClickListener {
    /**
     * Click listener for the footer view; it is attached each time updateAttentionCityUI builds a
     * new footer.
     */
    val listener: View.OnClickListener?

    //城市列表
    var attentionCityWeatherModels: MutableList<AttentionCityEntity>? =
        LinkedList<AttentionCityEntity>()

    //我的城市管理适配器
    val myAdapterXt: QjSearchWeatherMyCityAdapter by lazy {
        // The adapter is built lazily on whichever list exists at first access;
        // updateAttentionCityUI later gives it the current list through setNewData. This holder
        // handles both child clicks and row clicks.
        val adapter = QjSearchWeatherMyCityAdapter(attentionCityWeatherModels)
        adapter.setOnItemChildClickListener(this)
        adapter.setOnItemClickListener(this)
        adapter
    }

    //城市列表弹出窗口
    val cityPopup by lazy {
        // Gets this holder as its click listener, so taps on a qj_label_name row inside the popup
        // come back to onClick.
        QjSearchWeatherCityPopup(mContext, this)
    }
    val labelPopup by lazy {  // 标签列表弹出窗口
        // Its click listener is set again on each shortcuts_tv tap in onItemChildClick, so that it
        // captures the tapped row position.
        QjSearchWeatherLabelPopup(mContext)
    }


    //1 编辑状态
    var editState: Int = 0

    /**
     * Receives city selection, deletion and default-change notices; it is nullable, and every call
     * is skipped while it is unset.
     */
    var leftDrawerListener: DrawerListener? = null

    init {
        // Stores the constructor argument in the listener property, which is declared without an
        // initializer.
        this.listener = listener
    }

    /**
     * 定位回调
     */
    private val mAddListener: AddCityListener = object : AddCityListener {
        // Called after the location flow finishes: it opens the first city in the list and
        // switches to the home tab. On an empty list get(0) throws, and the catch only prints the
        // stack trace.
        override fun finishActivity() {
            try {
                val attentionCityEntity = attentionCityWeatherModels?.get(0)
                if (attentionCityEntity != null) {
                    leftDrawerListener?.onCitySelected(attentionCityEntity.areaCode)
                    EventBusHelper.getInstance().post(TsHomeTabEvent(QjMainTabItem.HOME_TAB))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 删除普通城市完成
     *
     * @param deleteResult             删除结果
     * @param position                 删除的postion
     * @param toBeDeleteAttentionCity 删除的城市
     */
    private fun dealDeleteOrdinaryCityComplete(
        deleteResult: Boolean,
        position: Int,
        toBeDeleteAttentionCity: AttentionCityEntity
    ) {
        // On success the row is removed from the list and the adapter by the same position, which
        // keeps the two in step. The drawer and the widget notifier are then told.
        if (deleteResult) {
            attentionCityWeatherModels?.removeAt(position)
            myAdapterXt.notifyItemRemoved(position)
            leftDrawerListener?.onCityDeleted(toBeDeleteAttentionCity)
            //通知小组件
            QjEdSubDelegateService.getInstance().notificationHWWatch()
        } else {
            // The database delete failed, so the list stays as it was and only a toast is shown.
            ToastUtils.toaster.show(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * 获取要更新的城市天气信息
     */
    private fun getUpdateAttentionCity(
        adCode: String?,
        editUpDateEntity: EditUpDateEntity?
    ): AttentionCityEntity? {
        // Stays null unless a non-null list entry has a matching area code and the update is
        // marked as today; data for other days never changes a city.
        var updateAttentionCity: AttentionCityEntity? = null
        if (attentionCityWeatherModels != null && editUpDateEntity != null) {
            for (attentionCityEntity in attentionCityWeatherModels!!) {
                if (attentionCityEntity == null) {
                    continue
                }
                if (TextUtils.equals(adCode, attentionCityEntity.areaCode)) {
                    if (editUpDateEntity.isToday) {
                        updateAttentionCity = attentionCityEntity
                        break
                    }
                }
            }
            // Only the fields carried by today's update are copied into the list entry itself. The
            // caller then saves that same object and passes it to the adapter.
            if (updateAttentionCity != null) {
                //当天天气
                if (!TextUtils.isEmpty(editUpDateEntity.skyDayValue)) {
                    // An empty sky value keeps the previous condition rather than clearing it.
                    updateAttentionCity.skyCondition = editUpDateEntity.skyDayValue
                }
                val weatherDate = DateFormatter.instance.formatDateTime(editUpDateEntity.curDate)
                // The formatted time is cut by length: a 19-character result gives its first 10
                // characters to the day field and its first 16 to weatherDate. A string of 11 to
                // 16 characters sets only the day field.
                if (!TextUtils.isEmpty(weatherDate) && weatherDate.length > 10) {
                    updateAttentionCity.weatherInfoYYYYMMDD = weatherDate.substring(0, 10)
                    if (weatherDate.length > 16) {
                        updateAttentionCity.weatherDate = weatherDate.substring(0, 16)
                    }
                }
                // Concatenating with an empty string stores the temperatures as their string
                // forms.
                updateAttentionCity.highestTemperature = "" + editUpDateEntity.maxTemp
                updateAttentionCity.lowestTemperature = "" + editUpDateEntity.minTemp
                updateAttentionCity.sunRiseTime = editUpDateEntity.sunRiseTime
                updateAttentionCity.sunSetTime = editUpDateEntity.sunSetTime
            }
        }
        Logger.instance.debug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + updateAttentionCity?.cityName +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + updateAttentionCity?.skyCondition
        )
        // Null tells refreshTodayWeather that no row needs an adapter update.
        return updateAttentionCity
    }

    private fun initMineCityView() {
        setupRecyclerView(mBinding.attentionRcl)
        // An unbounded view cache keeps every row's view alive instead of recycling it, so rows
        // keep their bound state while the list scrolls.
        mBinding.attentionRcl.setItemViewCacheSize(Int.MAX_VALUE)
        mBinding.attentionRcl.setAdapter(myAdapterXt)
    }


    private fun refreshAttentionCity() {
        // Reloads the full list from the database and rebuilds the UI; the push-city label is
        // refreshed after that.
        val list = QjDBSubDelegateService.getInstance().queryAllAttentionCitys()
        updateAttentionCityUI(list)
        refreshPushCity()
    }

    /**
     * 刷新推送城市信息
     */
    private fun refreshPushCity() {
        // The header label shows the default city's display name. When there is no default city
        // the old text stays.
        val pushCity = QjDBSubDelegateService.getInstance().getDefaultedCity()
        if (null != pushCity) {
            mBinding.tvEditAttentionCity.text = pushCity.getShowName()
        }
    }

    /**
     * Picks one of three delete paths: a default city asks for confirmation first, a located city
     * (isPosition == 1) is deleted and brings back the top location card, and any other city is
     * just deleted. The database result decides whether the list and adapter change.
     */
    fun clickDeleteCity(position: Int) {
        attentionCityWeatherModels?.let {
            // At least one city must remain, so a list of one refuses the delete with a toast.
            if (it.size <= 1) {
                ToastUtils.toaster.show(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                return
            }
            // Guards against a stale adapter position after the list has shrunk.
            if (position >= it.size) {
                return
            }

            val toBeDeleteAttentionCity = it[position]
            Logger.instance.debug(
                TAG,
                TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + toBeDeleteAttentionCity.getCityName()
            )
            // A city with no area code is left alone; no delete and no statistics event.
            if (TextUtils.isEmpty(toBeDeleteAttentionCity.getAreaCode())) {
                return
            }
            QjStatisticHelper.editcityClick(
                toBeDeleteAttentionCity.getCityName(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // A default city is deleted only after the user confirms in the dialog; cancel does
            // nothing.
            if (toBeDeleteAttentionCity.isDefaultCity == true) {
                QjCityDialogHelper.showDeleteDefaultCityConfirmDialog(
                    getContext(),
                    object : QjChooseCallback {
                        override fun clickConfirm() {
                            confirmDeleteDefaultCity(toBeDeleteAttentionCity, position)
                            // Lat/lon are reset only after the confirm path has run, and only for
                            // a located city.
                            if (1 == toBeDeleteAttentionCity.isPosition) {
                                QjEdSubDelegateService.getInstance().resetLatLonEmpty()
                            }
                        }

                        override fun clickCancel() {}
                    })
            } else {
                // Located city: on success the stored lat/lon are cleared and the top location
                // card appears again, so the user can locate once more.
                if (1 == toBeDeleteAttentionCity.isPosition) {
                    val deleteResult =
                        QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
                    if (deleteResult) {
                        QjEdSubDelegateService.getInstance().resetLatLonEmpty()
                        mBinding.rlTopLocationRoot.visibility = View.VISIBLE
                    }
                    dealDeleteComplete(deleteResult, position, toBeDeleteAttentionCity)
                } else {
                    val result =
                        QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
                    dealDeleteOrdinaryCityComplete(result, position, toBeDeleteAttentionCity)
                }
            }
        }
    }

    /**
     * Deleting the default city picks a successor: the list is copied and sorted by the entity's
     * natural order, and the first non-null entry other than the deleted city is checked. If that
     * entry is already default, only the delete runs; if not, it is made default once the delete
     * succeeds. If no other entry exists, the result is false and nothing is deleted.
     */
    fun confirmDeleteDefaultCity(
        toBeDeleteDefaultCity: AttentionCityEntity,
        position: Int
    ) {
        //如果删除的是默认城市，选择几个城市中最小的城市作为新的默认城市
        val tmpList = ArrayList<AttentionCityEntity?>()
        tmpList.clear()
        // The list is sorted as a copy, so the shared list keeps its order and the position passed
        // in is still valid for removeAt later.
        tmpList.addAll(attentionCityWeatherModels!!)
        var newDefaultCity: AttentionCityEntity? = null
        var hasDefaulted = false
        Collections.sort(tmpList)

        for (temp in tmpList) {
            if (temp != null && temp != toBeDeleteDefaultCity) {
                hasDefaulted = temp.isDefaultCity
                if (!hasDefaulted) {
                    newDefaultCity = temp
                }
                // Only the first candidate in sorted order is checked, whether or not it is
                // chosen.
                break
            }
        }
        var confirmDeleteDefaultCityComplete: Boolean
        if (hasDefaulted) {
            confirmDeleteDefaultCityComplete =
                QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
        } else {
            if (newDefaultCity != null) {
                confirmDeleteDefaultCityComplete =
                    QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
                if (confirmDeleteDefaultCityComplete) { //将其中一个城市设置为默认城市
                    // The new default is set only after the delete succeeds, so a failed delete
                    // leaves the database unchanged.
                    newDefaultCity.isDefault = 1
                    QjDBSubDelegateService.getInstance().updateCity(newDefaultCity)
                }
            } else {
                confirmDeleteDefaultCityComplete = false
            }
        }
        if (confirmDeleteDefaultCityComplete) {
            // Removing the located city brings back the card that starts a new location.
            if (1 == toBeDeleteDefaultCity.isPosition) {
                mBinding.rlTopLocationRoot.visibility = View.VISIBLE
            }
        }
        // Success and failure both go through the completion handler, which shows the toast on
        // failure.
        dealDeleteDefaultCityComplete(
            confirmDeleteDefaultCityComplete,
            position,
            toBeDeleteDefaultCity
        )
    }

    /**
     * 删除定位城市完成
     *
     * @param deleteResult             删除结果
     * @param position                 删除的postion
     * @param toBeDeleteAttentionCity 删除的城市
     */
    fun dealDeleteComplete(
        deleteResult: Boolean,
        position: Int,
        toBeDeleteAttentionCity: AttentionCityEntity
    ) {
        // Same list and adapter update as an ordinary delete, and then the push city is worked out
        // again because the located city is gone.
        if (deleteResult) {
            attentionCityWeatherModels?.removeAt(position)
            myAdapterXt.notifyItemRemoved(position)
            leftDrawerListener?.onCityDeleted(toBeDeleteAttentionCity)
            //通知小组件
            QjEdSubDelegateService.getInstance().notificationHWWatch()
            //更新定位城市
            resetDefaultCityInfo(null)
        } else {
            ToastUtils.toaster.show(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }


    /**
     * 删除默认城市完成
     *
     * @param deleteResult             删除结果
     * @param position                 删除的postion
     * @param toBeDeleteAttentionCity 删除的城市
     */
    fun dealDeleteDefaultCityComplete(
        deleteResult: Boolean,
        position: Int,
        toBeDeleteAttentionCity: AttentionCityEntity
    ) {
        if (deleteResult) {
            // removeAt uses the pre-sort position, and the sort comes after it because the new
            // default changes the order. The whole adapter is refreshed, since single-row
            // notifications would not cover moved rows.
            attentionCityWeatherModels?.removeAt(position)
            attentionCityWeatherModels?.sort()
            myAdapterXt.notifyDataSetChanged()
            //通知小组件
            QjEdSubDelegateService.getInstance().notificationHWWatch()
            leftDrawerListener?.onCityDeleted(toBeDeleteAttentionCity)
            //更新定位城市
            resetDefaultCityInfo(null)
            refreshPushCity()
        } else {
            ToastUtils.toaster.show(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * 编辑开关
     */
    fun edit() {
        QjStatisticHelper.editcityClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // editState toggles between 0 and 1: 1 sets bold, highlighted button text, and 0 restores
        // the normal edit string and color.
        if (editState == 0) {
            editState = 1
            mBinding.ecEditBtn.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            mBinding.ecEditBtn.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            mBinding.ecEditBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            editState = 0
            mBinding.ecEditBtn.text = mContext.resources.getString(R.string.kh_weather_edit)
            mBinding.ecEditBtn.setTextColor(ColorUtils.getColor(mContext, R.color.common_color_1BA6F8))
            mBinding.ecEditBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
        // The adapter reads this value to decide how rows are drawn in edit mode.
        myAdapterXt.editState = editState
    }

    /**
     * 根据数据源中是否存在定位城市，判断是否展示左上角定位卡片
     */
    fun judgeShowTopLocationLayout() {
        // Despite its name, this flag marks a located city (isPosition == 1), not the default
        // city.
        var isHasDefaultCity = false
        if (null != attentionCityWeatherModels) {
            for (city in attentionCityWeatherModels!!) {
                if (null != city && 1 == city.isPosition) {
                    isHasDefaultCity = true
                    break
                }
            }
        }
        // The top location card is only needed when no located city is in the list.
        if (isHasDefaultCity) {
            mBinding.rlTopLocationRoot.visibility = View.GONE
        } else {
            mBinding.rlTopLocationRoot.visibility = View.VISIBLE
        }
    }

    /**
     * 定位城市发生改变，刷新天气和城市名称
     */
    fun locationSuccessUpdate() {
        // Reloads from the database instead of patching a row, because a location change may add
        // or replace a city.
        refreshAttentionCity()
    }

    override fun onClick(view: View) {
        Tracker.onClick(view)
        // Popup and label taps are handled before the debounce check, so fast repeated taps still
        // reach them.
        if (view.id == R.id.ll_edit_attention_city) { //城市列表
            cityPopup.showPopup(mBinding.tvEditAttentionCity, attentionCityWeatherModels)
        } else if (R.id.qj_label_name == view.id) {
            //选择默认城市
            val position = view.getTag(androidx.constraintlayout.widget.R.id.position) as Int
            // Changing the default city needs the network; offline, only a toast is shown and the
            // popup stays open.
            if (TsNetworkUtils.isNetworkAvailable(context)) {
                cityPopup.dismiss()
                setDefaultCity(position)
                refreshPushCity()
            } else {
                ToastUtils.toaster.show(context.resources.getString(R.string.kh_network_error_check_setting))
            }
        }
        // Everything below this point is debounced; a fast second tap returns here.
        if (ClickDebounce.helper.isFastClick()) {
            return
        }
        val id = view.id
        if (id == R.id.rl_top_location_root) {
            QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            //开始定位
            QjEdSubDelegateService.getInstance().startLocation(mActivity, mAddListener)
        } else if (id == R.id.ec_edit_btn) {
            //顶部编辑按钮
            edit()
            // The click event is sent after edit() has switched the state.
            QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }


    }

    // Adapter点击事件
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val id = view.id
        // Label taps skip the debounce. A new listener is set each time so that it refers to this
        // row's position.
        if (id == R.id.shortcuts_tv) {
            labelPopup.listener = View.OnClickListener { v ->
                Tracker.onClick(v)
                if (v.id == R.id.qj_root_view) {
                    var pojo =
                        v.getTag(R.id.qj_tag_pojo) as QjSearchWeatherMyCityPopupLabelPojo
                    labelPopup.dismiss()
                    // getOrNull guards against a position that went stale while the popup was
                    // open.
                    var item = myAdapterXt.getData().getOrNull(position)
                    // The row is redrawn and saved only when the chosen label differs, so picking
                    // the current label does nothing.
                    if (item?.labelType != pojo.labelType.id) {
                        item?.labelType = pojo.labelType.id
                        myAdapterXt.notifyItemChanged(position) //刷新选中列表
                        QjDBSubDelegateService.getInstance().updateCity(item)
                        QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            }
            labelPopup.showPopup(view)
        }

        // Delete and select taps below are debounced, so a double tap cannot delete two cities.
        if (ClickDebounce.helper.isFastClick()) {
            return
        }

        // Deleting needs the network; offline, only a toast is shown and nothing changes.
        if (id == R.id.item_drag_adapter) {
            //点击删除城市
            if (TsNetworkUtils.isNetworkAvailable(context)) {
                clickDeleteCity(position)
                QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                ToastUtils.toaster.show(context.resources.getString(R.string.kh_network_error_check_setting))
            }
        } else if (id == R.id.item_move_adapter) {
            // Opens the tapped city in the drawer's host and switches to the home tab.
            val attentionCityEntity = attentionCityWeatherModels?.get(position)
            if (attentionCityEntity != null) { //切换城市，展示天气详情
                leftDrawerListener?.onCitySelected(attentionCityEntity.areaCode)
                EventBusHelper.getInstance().post(TsHomeTabEvent(QjMainTabItem.HOME_TAB))
                QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    // 列表Item点击后，刷新推送城市
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A row tap only refreshes the header push-city label; opening a city goes through the
        // item_move_adapter child view.
        refreshPushCity()
    }

    /**
     * 刷新当天天气（普通城市和定位城市）
     */
    fun refreshTodayWeather(areaCode: String?, editUpDateEntity: EditUpDateEntity?) {
        Logger.instance.debug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + editUpDateEntity?.skyDayValue
        )
        // Without an area code no city can match, so nothing is looked up or saved.
        if (TextUtils.isEmpty(areaCode)) {
            return
        }
        val updateAttentionCity = getUpdateAttentionCity(areaCode, editUpDateEntity)
        // The result is handed to the database update even when no city matched today's data.
        QjDBSubDelegateService.getInstance().updateCity(updateAttentionCity) //更新本地数据库
        // Only the matched row is refreshed in the adapter, not the whole list.
        if (null != updateAttentionCity) { //更新单个城市
            myAdapterXt.updateItemData(updateAttentionCity)
        }
        refreshPushCity()
    }

    /**
     * 重置当前推送城市信息
     *
     * @param newDefaultCity 如果不为空，优先将此设置为默认城市
     */
    fun resetDefaultCityInfo(newDefaultCity: AttentionCityEntity?) {
        // With a city given, the location-change event is sent only if the database has no located
        // city. Without one, the located city is used, then the default city, and the event is
        // sent for whichever is found. The desk push info is updated with the result in both
        // cases, even when it is null.
        var pushCityTmp = newDefaultCity
        if (null != pushCityTmp) { //如果上个定位城市为空，更新定位城市
            if (null == QjDBSubDelegateService.getInstance().getLocationedCity()) {
                QjEdSubDelegateService.getInstance()
                    .locationCityChangeEvent(pushCityTmp.areaCode, pushCityTmp.cityName)
            }
        } else {
            pushCityTmp = QjDBSubDelegateService.getInstance().getLocationedCity()
            if (null == pushCityTmp) { //默认城市
                pushCityTmp = QjDBSubDelegateService.getInstance().getDefaultedCity()
            }
            if (null != pushCityTmp) {
                QjEdSubDelegateService.getInstance()
                    .locationCityChangeEvent(pushCityTmp.areaCode, pushCityTmp.cityName)
            }
        }
        QjEdSubDelegateService.getInstance().dealDeskPushCityInfo(pushCityTmp)
    }

    fun setDefaultCity(position: Int) {
        // Makes the city at this position the default: it returns early if the city is already
        // default or no previous default exists. Otherwise it stores the manual-choice flag, swaps
        // the default in the database, sorts again and refreshes everything.
        if (null != attentionCityWeatherModels && position >= 0 && position <= attentionCityWeatherModels!!.size) {
            val curDefaultCity = attentionCityWeatherModels!![position]
            if (curDefaultCity.isDefaultCity()) {
                return
            }
            QjStatisticHelper.editcityClick(
                curDefaultCity.getCityName(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            var preDefaultCity: AttentionCityEntity? = null
            for (city in attentionCityWeatherModels!!) {
                if (null != city && city.isDefaultCity()) {
                    preDefaultCity = city
                    break
                }
            }
            // Without a current default there is nothing to swap, and the manual flag is not
            // saved.
            if (null == preDefaultCity) {
                return
            }
            //保存手动设置了推送城市的标记
            QjDBSubDelegateService.getInstance().saveManualSetDefaultCityFlag(true)
            // An identity check; the isDefaultCity check above already returns earlier for this
            // case.
            if (preDefaultCity === curDefaultCity) {
                return
            }
            QjDBSubDelegateService.getInstance()
                .updateDefaultCity(preDefaultCity, curDefaultCity)
            // Sorting again moves the new default into its ordered place, so the whole adapter is
            // refreshed below rather than single rows.
            attentionCityWeatherModels?.sort()
            resetDefaultCityInfo(curDefaultCity)
            leftDrawerListener?.onDefaultCityChanged()
            myAdapterXt.notifyDataSetChanged()
            QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 更新城市列表
     * 删除后城市列表 updateAttentionCityUI 要根据当前城市列表里面的城市
     */
    fun updateAttentionCityUI(mTempCityList: MutableList<AttentionCityEntity>) {
        // Replaces the shared list reference, so the adapter, popups and delete paths all use this
        // list from now on.
        attentionCityWeatherModels = mTempCityList
        // Checks for a located city before sorting; sorting does not change the answer.
        judgeShowTopLocationLayout()
        attentionCityWeatherModels?.sort()
        myAdapterXt.setNewData(attentionCityWeatherModels)

        // A new footer view is inflated on each call and set at index 0, replacing the previous
        // footer instead of adding another.
        val foot =
            LayoutInflater.from(mContext).inflate(R.layout.qj_layout_footer_search_weather_my_city, myAdapterXt.footerLayout, false)
        foot.setOnClickListener(listener) // 脚按钮监听
        myAdapterXt.setFooterView(foot, 0, 0)
        // The header city selector is shown only once a list has been loaded.
        mBinding.llEditAttentionCity.visibility = View.VISIBLE
        refreshPushCity()
    }

    override fun bindData(data: CommItemBean?, payloads: List<Any?>?) {
        // A null item binds nothing, so no click listeners are set.
        if (data == null) {
            return
        }
        if (payloads == null || payloads.isEmpty()) {
            // A full bind with no payloads sets up the RecyclerView and sends the location card,
            // edit button and header selector clicks to onClick.
            initMineCityView()
            mBinding.rlTopLocationRoot.setOnClickListener(this)
            mBinding.ecEditBtn.setOnClickListener(this)
            mBinding.llEditAttentionCity.setOnClickListener(this)
        } else {
            try {
                for (i in payloads.indices.reversed()) {
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
