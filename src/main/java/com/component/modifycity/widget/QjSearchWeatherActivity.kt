/*
 * Builds a white, immersive screen with a list holding an ad item and a weather list item, a
 * search entry and a location button. After event-bus binding, the screen closes itself when a
 * district-added event arrives. Back presses go first to QjBackHandlerHelper. Otherwise a first
 * press shows the add-city dialog, and a second press within two seconds exits the app.
 */
package com.component.modifycity.widget

import android.app.Dialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.comm.common_sdk.utils.EventBusHelper
import com.component.modifycity.adapters.QjSearchWeatherAdapter
import com.component.modifycity.databinding.QjActivitySearchWeatherBinding
import com.component.modifycity.dialog.QjCityDialogHelper
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.QjBackHandlerHelper
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.ColorUtils
import unnamed.ImmersiveHelper
import unnamed.ServiceLocator
import unnamed.StatusBarUtil
import unnamed.StringDecoder
import unnamed.setDebouncedClickListener

@Route(path = "/editModule/searchWeatherActivity")
class QjSearchWeatherActivity : BaseBusinessActivity<QjActivitySearchWeatherBinding>() {

    /**
     * Time of the last back press that opened the dialog. Starting at 0 makes the first press
     * always fall outside the two-second window.
     */
    private var checkExitTime: Long = 0
    private var mDialog: Dialog? = null
    val dataList = ArrayList<CommItemBean>() // 数据源
    private val adapter: QjSearchWeatherAdapter by lazy {
        QjSearchWeatherAdapter(this, this.lifecycle, null, true)
    }

    private fun checkExit() {
        // Example: a press at t shows the dialog; a press at t+1500 exits the app; a press at
        // t+2500 shows the dialog again and restarts the window.
        if (System.currentTimeMillis() - checkExitTime > 2000L) {
            checkExitTime = System.currentTimeMillis()
            // Kept so onDestroy can dismiss it; each new dialog replaces the stored reference.
            mDialog = QjCityDialogHelper.showAddCityDialog(this)
        } else {
            QjEdSubDelegateService.getInstance().exitApp(this)
        }
    }

    private fun setListData() {
        // Appends the ad item before the weather item, so each call adds two more entries to
        // dataList.
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_SEVEN))
        dataList.add(WeatherListItem())
        adapter.replace(dataList)
    }

    private fun setRecyclerView() {
        binding.recyclerView.initLayoutManager(this)
        binding.recyclerView.setAdapter(adapter)
    }

    /**
     * 沉浸式
     */
    private fun setStatusBar() {
        StatusBarUtil.setStatusBarColorAlpha(this, ColorUtils.getColor(this, com.comm.common_res.R.color.white), 0)
        ImmersiveHelper.setImmersive(this, true, false)
    }

    override fun initView() {
        binding.vRoot.setBackgroundColor(ColorUtils.getColor(this, com.comm.common_res.R.color.white))
        setStatusBar()
        setRecyclerView()
        // Runs after setRecyclerView so the adapter is already attached when replace fills it.
        setListData()
        binding.vSearch.setDebouncedClickListener {
            Tracker.onClick(it)
            ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
        }
        // Needed for onAddAttentionDistrictEvent to receive events.
        EventBusHelper.bindEventBus(this@QjSearchWeatherActivity)
        val activity = this
        binding.rlTopLocationRoot.setOnClickListener {
            Tracker.onClick(it)
            QjEdSubDelegateService.getInstance().startLocation(activity, LocationCallback(activity))
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onAddAttentionDistrictEvent(addEvent: QjAddAttentionDistrictEvent) {
        //添加成功，关闭当前页面
        finish()
    }

    override fun onBackPressed() {
        // The helper gets the first chance; the exit logic runs only when it returns false.
        if (!QjBackHandlerHelper.handleBackPress(this)) {
            checkExit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing after destroy keeps a shown dialog from outliving its activity window.
        mDialog?.dismiss()
    }

}
