/*
 * Lets the user pick a region to follow by drilling down a list of up to four levels, starting
 * from a province list read from a bundled asset. bindData sets up the grid and the click
 * listeners, loads the provinces and caches the followed cities. Item clicks go through
 * onClickArea to the network overload of getAreaInfo. Its result either moves showAreaInfo one
 * level deeper or, for a leaf, saves the region through requestSaveAttentionCity.
 * mCurrentSelectLevel, the per-level lists and the selected entities are shared by the back
 * button, the expand toggle and showAreaInfo, so the lists must match the level they belong to.
 */
package com.component.modifycity.holders

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.common_sdk.utils.createGridLayoutManager
import com.comm.widget.recyclerview.StateChangeListener
import com.component.modifycity.R
import com.component.modifycity.adapters.QjSearchWeatherMyCityListAdapter
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherAddCityBinding
import com.component.modifycity.dialog.QjRequestDataLoadingDialog
import com.component.modifycity.entitys.QjAreaInfoResponseEntity
import com.component.modifycity.service.QjCityService
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.QjRxHelper
import com.component.modifycity.utils.QjWeatherCityHelper
import com.component.modifycity.widget.QjSearchWeatherActivity
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.simple.eventbus.EventBus
import unnamed.AddCityListener
import unnamed.AssetReader
import unnamed.Logger2
import unnamed.RetrofitHolder
import unnamed.StringCodec
import unnamed.StringDecoder
import unnamed.ToastUtils3
import unnamed.setDebouncedClickListener

class QjSearchWeatherAddCityHolder(val mActivity: FragmentActivity?, val binding: QjLayoutItemSearchWeatherAddCityBinding,
                                   val needLocation: Boolean = false, val needExpand: Boolean = true) : CommItemHolder<CommItemBean>(binding.root), View.OnClickListener {
    /**
     * How many provinces stay in the main list before the rest go to the collapsed list. With 10
     * and an asset of 34 entries, 10 are shown at first and 24 are held back.
     */
    var collapsedCount: Int = 10
    val adapter by lazy {
        QjSearchWeatherMyCityListAdapter(this)
    }
    val gson by lazy { Gson() }
    val loadingDialog by lazy {
        // Needs mActivity to be non-null when the dialog is first used. The observer closes a
        // dialog that is still showing when the activity is destroyed.
        QjRequestDataLoadingDialog(mActivity!!).also {
            mActivity?.lifecycle?.addObserver(LifecycleEventObserver { source, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
            })
        }
    }
    /**
     * 扩展|收起
     */
    var expandState = StateChangeListener.ScrollState.COLLAPSED

    init {
        // With expanding turned off, collapsedCount becomes Int.MAX_VALUE, so every province lands
        // in the main list and the toggle stays hidden.
        if (needExpand){
            binding.tvExpand.visibility = View.VISIBLE
        }else{
            collapsedCount = Int.MAX_VALUE
            binding.tvExpand.visibility = View.GONE
        }
    }
    /**
     * Provinces shown while collapsed. This is also the list the adapter receives, so expanding
     * and collapsing change it directly.
     */
    private val provinceAreaInfoList: ArrayList<QjAreaInfoResponseEntity> = arrayListOf()
    private val provinceCollapsedAreaInfoList: ArrayList<QjAreaInfoResponseEntity> = arrayListOf()
    /**
     * Children of the selected province and children of the selected city. They are kept so the
     * back button can show a level again without a new request.
     */
    private val cityAreaInfoList: ArrayList<QjAreaInfoResponseEntity> = arrayListOf()
    private val districtAreaInfoList: ArrayList<QjAreaInfoResponseEntity> = arrayListOf()
    private val firstLevel = 1
    private val secondLevel = 2
    private val thirdLevel = 3
    private val fourthLevel = 4
    /**
     * Level of the list now in the adapter: 1 provinces, 2 cities of the selected province, 3
     * districts of the selected city, 4 the children of a district.
     */
    private var mCurrentSelectLevel = firstLevel //当前选择的层级（省市区/县）

    /**
     * Regions clicked at levels 1 to 3. Their names become the step title, and back navigation
     * uses them to label the parent level.
     */
    private var selectProvinceAreaInfoResponseEntity: QjAreaInfoResponseEntity? = null
    private var selectCityAreaInfoResponseEntity: QjAreaInfoResponseEntity? = null
    private var selectDistrictAreaInfoResponseEntity: QjAreaInfoResponseEntity? = null

    /**
     * 已关注得城市entitys
     */
    private val hasAttentionedCityMaps: HashMap<String, AttentionCityEntity> =
        HashMap() //已关注得城市entitys

    /**
     * 省份区域
     */
    private fun initProvinceAreaInfoList() {
        // Runs only once per holder, so a rebind does not add the provinces a second time.
        if (provinceAreaInfoList.isNotEmpty()) {
            return
        }
        var areaInfoResponseEntitys: ArrayList<QjAreaInfoResponseEntity>? =
            null
        val areaInfoStr = AssetReader.readAsset(mContext, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (TextUtils.isEmpty(areaInfoStr)) {
            // An empty asset is only logged. Parsing still runs, and when no list comes out the
            // adapter gets the empty province list.
            Logger2.info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        try {
            areaInfoResponseEntitys = gson.fromJson<ArrayList<QjAreaInfoResponseEntity>>(
                areaInfoStr,
                object : TypeToken<ArrayList<QjAreaInfoResponseEntity?>?>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            // Only JSON syntax errors are caught here, which leaves areaInfoResponseEntitys null.
            e.printStackTrace()
        }
        if (areaInfoResponseEntitys != null) {
            for ((i, entity) in areaInfoResponseEntitys.withIndex()) {
                // Splits by index: indexes 0 to collapsedCount-1 go to the visible list and the
                // rest go to the collapsed list.
                if (i < collapsedCount) {
                    provinceAreaInfoList.add(entity)
                } else {
                    provinceCollapsedAreaInfoList.add(entity)
                }
            }
        }
        adapter.setNewData(provinceAreaInfoList)
    }

    private fun setRecyclerView() {
        // Must run before the adapter receives data, which is why bindData calls it ahead of
        // initProvinceAreaInfoList.
        binding.recyclerView.createGridLayoutManager(2, isScrollVerticalHorizontal = false)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Fetches the children of a region that was clicked at currentLevel. Success with children
     * hands them to showAreaInfo. Success with no children at a level above 1 treats the region as
     * a leaf and saves it. Every other outcome shows an error toast.
     */
    fun getAreaInfo(
        context: Context?,
        areaInfoResponseEntity: QjAreaInfoResponseEntity,
        currentLevel: Int
    ) {
        // A region with no code cannot be queried, so nothing happens and no dialog is shown.
        if (areaInfoResponseEntity.areaCode.isNullOrEmpty()) {
            return
        }
        loadingDialog.show()
        // RetryWithDelay(1, 1) subscribes once more after a delay before the error reaches
        // onError.
        getAreaInfo(areaInfoResponseEntity.areaCode ?: "")
            .retryWhen(RetryWithDelay(1, 1)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<String>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(areaInfoResponseEntityBaseResponse: BaseResponse<String>) {
                    // The dialog is dismissed before any branch, so no outcome leaves it showing.
                    loadingDialog.dismiss()
                    if (areaInfoResponseEntityBaseResponse.isSuccess()) {
                        var areaInfoResponseEntitys: ArrayList<QjAreaInfoResponseEntity>?
                        try {
                            val dataStr = areaInfoResponseEntityBaseResponse.data
                            if (!TextUtils.isEmpty(dataStr)) {
                                // The data field arrives encoded and is run through StringCodec
                                // before JSON parsing.
                                val dataEnCodeStr = StringCodec.decode(dataStr)
                                areaInfoResponseEntitys = gson.fromJson(
                                    dataEnCodeStr,
                                    object : TypeToken<ArrayList<QjAreaInfoResponseEntity?>?>() {}.type
                                )
                                if (!areaInfoResponseEntitys.isNullOrEmpty()) {
                                    showAreaInfo(currentLevel, areaInfoResponseEntitys)
                                    // Returns early so the leaf save and the error toast below are
                                    // skipped.
                                    return
                                }
                            }
                        } catch (e: Exception) {
                            Logger2.error(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                            e.printStackTrace()
                        }
                        // This is reached when the children list is empty, when parsing fails, or
                        // when the data is empty. At level 1, an empty result falls through to the
                        // network_error toast instead of saving.
                        if (currentLevel > firstLevel) {
                            requestSaveAttentionCity(areaInfoResponseEntity)
                            return
                        }
                    }
                    if (context != null) {
                        ToastUtils3.showShort(context.resources.getString(R.string.network_error))
                    }
                }

                // A transport failure, after the retry, shows network_fail. An unsuccessful
                // response in onNext shows network_error instead.
                override fun onError(t: Throwable) {
                    loadingDialog.dismiss()
                    if (context != null) {
                        ToastUtils3.showShort(context.resources.getString(R.string.network_fail))
                    }
                    Logger2.info(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t.message)
                }

                override fun onComplete() {}
            })
    }

    /**
     * 查询本地得已关注得城市
     */
    fun localHasAttentionedCitys() {
        // Fills the areaCode-keyed map that showAreaInfo uses to mark followed leaves. Codes that
        // are null or empty are skipped, and a duplicate code keeps the last entity.
        val attentionEntitys = QjDBSubDelegateService.getInstance().queryAllAttentionCitys()
        if (!attentionEntitys.isNullOrEmpty()) {
            for (entity in attentionEntitys) {
                if (entity.areaCode == null) {
                    continue
                }
                if (entity.areaCode!!.isEmpty()) {
                    continue
                }
                hasAttentionedCityMaps[entity.areaCode!!] = entity
            }
        }
    }

    /**
     * Handles four view ids: an area item, the back step, the expand toggle and the location row.
     */
    override fun onClick(v: View) {
        Tracker.onClick(v)
        if (v.id == R.id.qj_area_name) { //具体得地区点击
            // The adapter position is read from the view tag stored under that id and cast to Int,
            // so the tag must be set as an Int.
            val index = v.getTag(androidx.constraintlayout.widget.R.id.position)
            val position = index as Int
            val entity = adapter.getItem(position)
            onClickArea(entity)
            QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (v.id == binding.stepFindBack.id) {
            // Back steps up one level. The list for that level is shown again from the cached
            // list, without a request, and the title shows the parent's name. At level 1 only the
            // title bar is hidden.
            if (mCurrentSelectLevel == firstLevel) {
                binding.stepFindTitleRoot.visibility = View.GONE
            } else if (mCurrentSelectLevel == secondLevel) {
                binding.stepFindTitleRoot.visibility = View.GONE
                adapter.setNewData(provinceAreaInfoList)
                mCurrentSelectLevel = firstLevel
                // The expand toggle belongs only to the province level, so it comes back only when
                // returning to level 1.
                binding.tvExpand.visibility =
                    if (needExpand) View.VISIBLE else View.GONE
            } else if (mCurrentSelectLevel == thirdLevel) {
                if (selectProvinceAreaInfoResponseEntity != null) {
                    if (!TextUtils.isEmpty(selectProvinceAreaInfoResponseEntity!!.areaName) && mContext != null) {
                        binding.stepFindTitleRoot.visibility = View.VISIBLE
                        binding.tvStepFindTitle.text =
                            selectProvinceAreaInfoResponseEntity!!.areaName
                    }
                }
                adapter.setNewData(cityAreaInfoList)
                mCurrentSelectLevel = secondLevel
                binding.tvExpand.visibility = View.GONE
            } else if (mCurrentSelectLevel == fourthLevel) {
                if (selectCityAreaInfoResponseEntity != null) {
                    if (!TextUtils.isEmpty(selectCityAreaInfoResponseEntity!!.areaName) && mContext != null) {
                        binding.stepFindTitleRoot.visibility = View.VISIBLE
                        binding.tvStepFindTitle.text = selectCityAreaInfoResponseEntity!!.areaName
                    }
                }
                adapter.setNewData(districtAreaInfoList)
                mCurrentSelectLevel = thirdLevel
                binding.tvExpand.visibility = View.GONE
            }
        }
        else if (v.id == binding.tvExpand.id) {
            QjStatisticHelper.searchPageClick(binding.tvExpand.text.toString())
            if (expandState == StateChangeListener.ScrollState.COLLAPSED) {
                binding.tvExpand.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                expandState = StateChangeListener.ScrollState.EXPANDED
                // Appends the held-back provinces after the visible ones. Because the adapter
                // holds provinceAreaInfoList, that list now also contains them.
                adapter.addData(provinceCollapsedAreaInfoList)
            } else {
                binding.tvExpand.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                expandState = StateChangeListener.ScrollState.COLLAPSED
                // Collapsing removes them again and reports the range that starts at
                // collapsedCount. With 10 and 24 held back, items 10 to 33 are removed.
                provinceAreaInfoList.removeAll(provinceCollapsedAreaInfoList.toSet())
                adapter.notifyItemRangeRemoved(
                    collapsedCount,
                    provinceCollapsedAreaInfoList.size
                )
            }
        } else if (v.id == binding.rlTopLocationRoot.id) { //定位
            // mAddListener lets location handling close this activity once a city has been added.
            QjEdSubDelegateService.getInstance().startLocation(mActivity, mAddListener)
        }
    }

    /**
     * 第一次地点添加监听
     */
    private val mAddListener: AddCityListener = object : AddCityListener {
        override fun finishActivity() {
            mActivity?.finish()
        }
    }

    /**
     * 具体地区点击
     * @param region
     */
    fun onClickArea(region: QjAreaInfoResponseEntity?) {
        if (region == null) {
            return
        }
        QjStatisticHelper.addcityClick(
            region.areaName,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Posted before the network check, so switching to a followed region works even offline.
        if (region.isHasAttentioned) { //选择的是已关注城市
            EventBus.getDefault()
                .post(
                    QjSwichAttentionDistrictEvent(
                        QjWeatherCityHelper.getUserAttentionCityEntity(region)
                    )
                )
        }
        if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
            ToastUtils3.showShort(mContext.resources.getString(R.string.network_fail))
            return
        }
        if (region.isLastArea || region.cityType >= 4) { //最后一个节点或者区级别就进行保存
            requestSaveAttentionCity(region)
        } else {
            // At fourthLevel no selection slot is set, and showAreaInfo has no branch for that
            // level.
            if (mCurrentSelectLevel == firstLevel) {
                selectProvinceAreaInfoResponseEntity = region
            } else if (mCurrentSelectLevel == secondLevel) {
                selectCityAreaInfoResponseEntity = region
            } else if (mCurrentSelectLevel == thirdLevel) {
                selectDistrictAreaInfoResponseEntity = region
            }
            getAreaInfo(getContext(), region, mCurrentSelectLevel)
        }
    }

    /**
     * 保存选中的城市为关注城市
     */
    fun requestSaveAttentionCity(region: QjAreaInfoResponseEntity) {
        if (region.isHasAttentioned) { //选择的是已关注城市
            EventBus.getDefault()
                .post(
                    QjSwichAttentionDistrictEvent(
                        QjWeatherCityHelper.getUserAttentionCityEntity(region)
                    )
                )
        } else {
            //获取已关注得城市数量
            val cityCounts = QjDBSubDelegateService.getInstance().queryAttentionCityCounts()
            // With 9 cities already followed, the toast joins the title string, the number 9 and
            // the limit message, and returns without closing the activity.
            if (cityCounts >= 9) {
                ToastUtils3.showShort(
                    context.getString(R.string.attentioned_city_dialog_title) + 9 + context.resources.getString(
                        R.string.add_attentioned_city_exceed_msg
                    )
                )
                return
            }
            val entity = QjWeatherCityHelper.getUserAttentionCityEntity(region)
            QjDBSubDelegateService.getInstance().insertCity(entity)
            QjEdSubDelegateService.getInstance().notificationHWWatch()
            EventBus.getDefault().post(QjAddAttentionDistrictEvent(entity))
        }
        if (mActivity is QjSearchWeatherActivity) {
            mActivity.finish()
        }
    }

    /**
     * 显示不同层级的地址
     *
     * @param areaInfoResponseEntitys
     */
    fun showAreaInfo(level: Int, areaInfoResponseEntitys: List<QjAreaInfoResponseEntity>?) {
        if (!areaInfoResponseEntitys.isNullOrEmpty()) {
            for (entity in areaInfoResponseEntitys) {
                if (entity.areaCode == null || entity.areaCode!!.isEmpty()) {
                    continue
                }
                // Only regions whose code is in the cached followed map, and that are leaves, are
                // flagged. That flag later turns a click into a switch instead of an add.
                if (hasAttentionedCityMaps[entity.areaCode] == null) {
                    continue
                }
                if ((entity.isLastArea || entity.cityType >= 4)) {
                    entity.isHasAttentioned = true
                }
            }
            if (level == firstLevel) { //省份
                // Copied into a cache so the back button can show this level again after a deeper
                // level has replaced the adapter data.
                cityAreaInfoList.clear()
                cityAreaInfoList.addAll(areaInfoResponseEntitys)
                if (selectProvinceAreaInfoResponseEntity != null) {
                    if (!TextUtils.isEmpty(selectProvinceAreaInfoResponseEntity!!.areaName) && mContext != null) {
                        binding.stepFindTitleRoot.visibility = View.VISIBLE
                        binding.tvStepFindTitle.text =
                            selectProvinceAreaInfoResponseEntity!!.areaName
                    }
                }
                mCurrentSelectLevel = secondLevel
                binding.tvExpand.visibility = View.GONE
                adapter.setNewData(areaInfoResponseEntitys)
            } else if (level == secondLevel) { //第二级市区
                districtAreaInfoList.clear()
                districtAreaInfoList.addAll(areaInfoResponseEntitys)
                if (selectCityAreaInfoResponseEntity != null) {
                    if (!TextUtils.isEmpty(selectCityAreaInfoResponseEntity!!.areaName) && mContext != null) {
                        binding.stepFindTitleRoot.visibility = View.VISIBLE
                        binding.tvStepFindTitle.text = selectCityAreaInfoResponseEntity!!.areaName
                    }
                }
                mCurrentSelectLevel = thirdLevel
                binding.tvExpand.visibility = View.GONE
                adapter.setNewData(areaInfoResponseEntitys)
            } else if (level == thirdLevel) { //就区/县
                if (selectDistrictAreaInfoResponseEntity != null) {
                    if (!TextUtils.isEmpty(selectDistrictAreaInfoResponseEntity!!.areaName) && mContext != null) {
                        binding.stepFindTitleRoot.visibility = View.VISIBLE
                        binding.tvStepFindTitle.text =
                            selectDistrictAreaInfoResponseEntity!!.areaName
                    }
                }
                mCurrentSelectLevel = fourthLevel
                binding.tvExpand.visibility = View.GONE
                adapter.setNewData(areaInfoResponseEntitys)
            }
        }
    }

    /**
     * Setup runs only on a full bind, when the payload list is null or empty. A bind with payloads
     * does no setup.
     */
    override fun bindData(data: CommItemBean?, responseModel: MutableList<Any>?) {
        if (data == null) {
            return
        }

        if (responseModel.isNullOrEmpty()){
            setRecyclerView()
            initProvinceAreaInfoList() //获取省份列表
            localHasAttentionedCitys() //获取已关注过得城市
            binding.stepFindBack.setOnClickListener(this)
            binding.tvExpand.setDebouncedClickListener(this)
            // The location row gets a click listener only when needLocation is set, and is hidden
            // otherwise.
            if (needLocation) {
                binding.rlTopLocationRoot.setDebouncedClickListener(this)
                binding.rlTopLocationRoot.visibility = View.VISIBLE
            }else{
                binding.rlTopLocationRoot.visibility = View.GONE
            }
        }else{
            try {
                responseModel.forEach{

                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the city service from the shared Retrofit instance on every call and applies the
     * QjRxHelper scheduler transformer to the area request.
     */
    fun getAreaInfo(areaCode: String): Observable<BaseResponse<String>> {
        return RetrofitHolder.Holder.getInstance().getRetrofit()!!.create(QjCityService::class.java).getAreaInfo(areaCode)
            .compose(QjRxHelper.rxSchedulerHelper())
    }

}
