/*
 * Adapter for the city search result list, with two row layouts: scene rows (cityType 5), which
 * show a highlighted name, an extra line and a weather tag, and normal area rows, which show a
 * highlighted name. The add button on either row sends the item's longitude and latitude to the
 * activity's gaoDeSearchService. The area code that comes back is written into the item, and then
 * dealClick either adds the city or switches to it if it is already followed. After the callback
 * runs and both the limit and network checks pass, the activity is closed.
 */
package com.component.modifycity.adapters

import android.content.res.Resources
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.SearchCityResponseEntity
import com.component.modifycity.R
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity2
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.QjWeatherCityHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent

import org.simple.eventbus.EventBus

import unnamed.DensityUtils3
import unnamed.FontScaleSetting
import unnamed.ItemTypeDelegate
import unnamed.ToastUtils3
import unnamed.setDebouncedClickListener

//搜索城市列表适配器
class QjAddCityAdapter(val addCityActivity: QjAddCityActivity2) :
    BaseQuickAdapter<SearchCityResponseEntity, BaseViewHolder>(null) {
    /**
     * Padding for the weather tag, converted from dp once in init: 4dp to the sides and 1dp above
     * and below.
     */
    private val leftRightPadding : Int
    private val topBottomPadding : Int
    /**
     * Text that the name highlighting looks for; setNewData assigns it before the rows are
     * rebound.
     */
    var searchText: String = ""
    init {
        val densityConverter = DensityUtils3.Companion
        this.leftRightPadding = densityConverter.dpToPx(addCityActivity, 4f)
        this.topBottomPadding = densityConverter.dpToPx(addCityActivity, 1f)
        multiTypeDelegate = object : ItemTypeDelegate<SearchCityResponseEntity>() {
            override fun getItemType(data: SearchCityResponseEntity): Int {
                // Only cityType 5 selects the scene layout; every other value, including unknown
                // ones, falls back to the normal area layout.
                return if (5 == data.cityType) SEARCH_RESULT_SCENE_ITEM_TYPE else SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE
            }
        }
        
        multiTypeDelegate.registerItemType(SEARCH_RESULT_SCENE_ITEM_TYPE, R.layout.qj_modify_city_item_search_result_scene_view)
            .registerItemType(SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE, R.layout.qj_modify_city_item_search_result_normal_area_view)
    }
    

    /**
     * Decides between adding and switching by matching areaCode against every followed city,
     * skipping entries with no code.
     */
    private fun dealClick(searchCityResponseEntity: SearchCityResponseEntity) {
        var needAdd = true
        val queryAllAttentionCitys = QjDBSubDelegateService.getInstance()
            .queryAllAttentionCitys()

        if (queryAllAttentionCitys != null && queryAllAttentionCitys.isNotEmpty()) {
            
                // One match is enough, so the loop stops at the first equal code and a switch
                // event is posted instead of a duplicate insert.
                for (attentionCityEntity in queryAllAttentionCitys) {
                    if (attentionCityEntity != null && !TextUtils.isEmpty(attentionCityEntity.areaCode)) {
                        if (attentionCityEntity.areaCode == searchCityResponseEntity.areaCode) {
                            needAdd = false
                            break
                        }
                    }
                }
            
        }
        
        if(needAdd) {
            // With 9 or more followed cities nothing is inserted and only a toast is shown, but
            // execution still reaches finish() below.
            if (QjDBSubDelegateService.getInstance().queryAttentionCityCounts() >= 9) {
                ToastUtils3.showCentered(addCityActivity.resources.getString(R.string.qj_modify_city_add_no_more_than) +
                        "9" +
                        addCityActivity.resources.getString(R.string.qj_modify_city_add_no_more_than_end))
            } else {
                // When there is no network, the method returns before finish(), so the user stays
                // on the search screen and can retry.
                if (!TsNetworkUtils.d(addCityActivity)) {
                    ToastUtils3.showCentered(addCityActivity.resources.getString(R.string.qj_modify_city_no_net))
                    return
                } else {
                    // The same converted entity is inserted and then posted, so subscribers to the
                    // add event receive the model that was stored.
                    val cityModel = QjWeatherCityHelper.getUserSearchAttentionCityEntity(searchCityResponseEntity)
                    QjDBSubDelegateService.getInstance()
                        .insertCity(cityModel)
                    QjEdSubDelegateService.getInstance()
                        .notificationHWWatch()//通知华为手表

                    EventBus.getDefault()
                        .post(QjAddAttentionDistrictEvent(cityModel))
                }
            }
        }
        else{
            EventBus.getDefault().post(
                QjSwichAttentionDistrictEvent(
                    QjWeatherCityHelper.getUserSearchAttentionCityEntity(searchCityResponseEntity)
                )
            )
        }
        // Reached after a switch, a successful insert or the limit toast; it is skipped only by
        // the no-network return.
        addCityActivity.finish()
    }

    /**
     * Adding waits on an asynchronous lookup: if the service is null, or the result or its
     * areaCode is null or empty, the callback returns and the tap has no effect.
     */
    private fun gaoDeDealClick(searchCityResponseEntity: SearchCityResponseEntity) {
        
        val gaoDeSearchService = addCityActivity.gaoDeSearchService
        gaoDeSearchService?.requestAreaCode(searchCityResponseEntity.longitude,searchCityResponseEntity.latitude) { weatherCityModel ->
            if (weatherCityModel == null) {
                return@requestAreaCode
            }
            val areaCode = weatherCityModel.areaCode
            if (areaCode == null || areaCode.isEmpty()) {
                return@requestAreaCode
            }
            // The item is changed in place, so later taps on the same row carry the resolved
            // codes.
            searchCityResponseEntity.areaCode=areaCode
            searchCityResponseEntity.parentAreaCode = weatherCityModel.parentAreaCode
            dealClick(searchCityResponseEntity)
        }
    }

    /**
     * Colours the first case-sensitive match of searchText. For example, with name "北京朝阳" and
     * search "朝阳" the match starts at 2, so indices 2 to 4 are coloured. An empty searchText
     * matches at 0 and produces a zero-length span.
     */
    private fun getAreaSceneName(areaSceneName: String): SpannableString {
        val spannableString = SpannableString(areaSceneName)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(addCityActivity, R.color.qj_modify_city_modify_city_translate_sure))
        val start = areaSceneName.indexOf(searchText, 0, false)
        if (start >= 0) {
            spannableString.setSpan(colorSpan, start, searchText.length + start, 17)
        }
        return spannableString
    }

    fun setNewData(searchText: String, cityList: List<SearchCityResponseEntity>?) {
        // Must be set before super.setNewData, because that call triggers convert, which reads
        // searchText.
        this.searchText = searchText
        super.setNewData(cityList)
    }

     override fun convert(viewHolder: BaseViewHolder, item: SearchCityResponseEntity) {
        when (viewHolder.itemViewType) {
            SEARCH_RESULT_SCENE_ITEM_TYPE -> {
                val areaSceneName = item.showName
                val baseViewHolder = viewHolder.setText(R.id.qj_modify_city_item_search_result_name, getAreaSceneName(areaSceneName))
                    .setText(
                        R.id.qj_modify_city_tv_area_scene_name_extra, item.extra2
                    )
                // A null extra2 is treated as empty, so the row's visibility check never
                // dereferences null.
                var areaSceneExtra2 = item.extra2
                if (areaSceneExtra2 == null) {
                    areaSceneExtra2 = ""
                }
                baseViewHolder.setGone(
                    R.id.qj_modify_city_tv_area_scene_name_extra, !areaSceneExtra2.isBlank()
                )
                val buttonView = viewHolder.getView<View>(R.id.qj_modify_city_tv_add_city_btn)
                // The listener is replaced on every bind, so a recycled row always acts on the
                // item it currently shows.
                buttonView.setDebouncedClickListener {
                    Tracker.onClick(it)
                    gaoDeDealClick(item)
                }
                
                
                val tagContainer = viewHolder.getView<ViewGroup>(R.id.qj_modify_city_ll_weather_tag_container)
                // Rows are recycled, so the tags of the previous item are removed first; otherwise
                // tags from several items would pile up.
                tagContainer.removeAllViews()
                try {
                    val weatherTag = item.extra1

                    // A tag is built only when extra1 has non-blank text; otherwise the container
                    // stays empty.
                    if (!weatherTag.isBlank()) {
                        val tagView = TextView(addCityActivity)
                        // 设置布局
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.gravity = Gravity.CENTER_VERTICAL
                        tagView.layoutParams = layoutParams
                        // 设置文本样式
                        tagView.text = weatherTag
                        tagView.setTextColor(addCityActivity.resources.getColor(R.color.qj_modify_city_weather_tag_182837))
                        // In big-font mode the tag text is 12dip instead of 10dip.
                        if (FontScaleSetting.getInstance().isBigFont()) {
                            tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f)
                        } else {
                            tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f)
                        }
                        tagView.gravity = Gravity.CENTER
                        // 设置内边距
                        tagView.setPadding(
                            leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding
                        )
                        //设置背景
                        tagView.setBackgroundResource(R.drawable.qj_modify_city_weather_tag_bg)
                        // 添加标签记录
                        tagContainer.addView(tagView)
                    }
                } catch (notFoundException: Resources.NotFoundException) {
                    // Errors are printed and swallowed, so the row still shows its name and button
                    // without a tag.
                    notFoundException.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE -> {
                val areaName = item.showName
                viewHolder.setText(R.id.qj_modify_city_item_search_result_name, getAreaSceneName(areaName))
                val addBtn = viewHolder.getView<View>(R.id.qj_modify_city_tv_add_city_btn)
                addBtn.setDebouncedClickListener {
                    Tracker.onClick(it)
                    gaoDeDealClick(item)
                }
            }
        }
    }

    /**
     * Item type ids passed to registerItemType; each one maps to its own row layout.
     */
    companion object {
        val SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE = 0

        val SEARCH_RESULT_SCENE_ITEM_TYPE = 1
    }
}
