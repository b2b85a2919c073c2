/*
 * Shows the followed cities in a list that is reread from the database on each resume and sorted.
 * Taps on an item's children become choose, set-default and delete actions. Setting a default and
 * deleting write the database through the database delegate, re-sort the list, notify the adapter,
 * and then tell the app and the drawer listener. An edit button toggles the adapter between two
 * edit states, and two buttons open the add-city page and the font page. The router's settings-tab
 * service is handed this fragment once its view exists.
 */
package com.component.modifycity.widget

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.common_sdk.utils.initLayoutManager
import com.component.modifycity.R
import com.component.modifycity.adapters.QjSettingAttentionCityAdapter
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity
import com.component.modifycity.mvp.ui.activity.QjFontSettingActivity
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import unnamed.DrawerListener
import unnamed.ToastUtils

/**
 * The settings tab (and the settings page's content): the followed cities, which can be picked, set as
 * default and, in edit mode, removed (never the last one), and the ways to add a city and to the font size.
 */
class QjSettingTabFragment : Fragment(), BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Set by the host. City actions tell it what happened and are silently skipped while it is
     * null.
     */
    private var leftListener: DrawerListener? = null
    private lateinit var editButton: TextView
    /**
     * The fragment's own sorted list of followed cities. Click positions from the adapter index
     * into it, so it must stay in the order the adapter shows.
     */
    private val cities: MutableList<AttentionCityEntity> = ArrayList()
    /**
     * Built on first use, which needs an attached activity. onViewCreated triggers it, and the
     * other paths touch it only once a view exists.
     */
    val adapter: QjSettingAttentionCityAdapter by lazy {
        QjSettingAttentionCityAdapter(requireActivity(), cities).also { it.setOnItemChildClickListener(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.qj_fragment_setting_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! fails fast if the layout lacks one of these ids.
        val list = view.findViewById<RecyclerView>(R.id.setting_tab_city_list)!!
        list.initLayoutManager()
        list.adapter = adapter
        editButton = view.findViewById(R.id.setting_tab_edit)!!
        editButton.setOnClickListener { switchEditState() }
        view.findViewById<View>(R.id.setting_tab_add_city)!!.setOnClickListener {
            startActivity(Intent(requireContext(), QjAddCityActivity::class.java))
        }
        view.findViewById<View>(R.id.setting_tab_font)!!.setOnClickListener {
            startActivity(Intent(requireContext(), QjFontSettingActivity::class.java))
        }
        // Skipped when the router finds no settings-tab service.
        SettingTabDelegateImpl.getInstance()?.setCurrentFragment(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the database each time the fragment comes back, so changes made on other
        // pages show up here.
        updateAttentionCityUI(QjDBSubDelegateService.getInstance().queryAllAttentionCitys())
    }

    fun setLeftListener(listener: DrawerListener?) {
        leftListener = listener
    }

    /**
     * Replaces the contents rather than the list object, then sorts them by the entity's natural
     * order. Before the view exists only the list changes, and the adapter is later created over
     * the current contents.
     */
    fun updateAttentionCityUI(list: MutableList<AttentionCityEntity>) {
        cities.clear()
        cities.addAll(list)
        cities.sort()
        if (view != null) {
            adapter.setDatas(cities)
        }
    }

    /**
     * Rereads every followed city from the database, the same way onResume does.
     */
    fun locationSuccessUpdate() {
        updateAttentionCityUI(QjDBSubDelegateService.getInstance().queryAllAttentionCitys())
    }

    fun refreshTodayWeather(areaCode: String?, data: EditUpDateEntity?) {
        // Only a city already in the list is updated. An unknown area code, missing data or a
        // detached view leaves everything as it is.
        val city = cities.firstOrNull { it.areaCode == areaCode } ?: return
        if (data == null || view == null) {
            return
        }
        city.highestTemperature = "" + data.maxTemp
        city.lowestTemperature = "" + data.minTemp
        // The sky text is kept when the new value is null or empty, while both temperatures are
        // always overwritten.
        if (!data.skyDayValue.isNullOrEmpty()) {
            city.skyCondition = data.skyDayValue
        }
        // Written to the database first, then just that adapter row is refreshed.
        QjDBSubDelegateService.getInstance().updateCity(city)
        adapter.updateItemData(city)
    }

    private fun switchEditState() {
        // Flips the edit state: 0 gives 1, 1 gives 0, and any other value gives 0.
        val edit = if (adapter.editState == 0) 1 else 0
        adapter.setEditState(edit)
        editButton.setText(if (edit == 1) R.string.qj_city_confirm else R.string.kh_weather_edit)
        // A full refresh, so every row redraws for the new state.
        adapter.notifyDataSetChanged()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // A stale position outside the list is ignored.
        val city = cities.getOrNull(position) ?: return
        when (view.id) {
            // Tapping a row only tells the drawer listener; nothing is written.
            R.id.detail_item -> leftListener?.onCitySelected(city.areaCode)
            R.id.qj_default_cir_tv -> setDefaultCity(city)
            R.id.iv_del -> deleteCity(city)
        }
    }

    private fun setDefaultCity(city: AttentionCityEntity) {
        // With no current default nothing happens, and picking the current default again (by
        // identity) is a no-op.
        val oldDefault = cities.firstOrNull { it.isDefaultCity } ?: return
        if (oldDefault === city) {
            return
        }
        // The manual flag is saved before the default moves. After that the app hears of the new
        // pushed city and of the followed-city change.
        QjDBSubDelegateService.getInstance().saveManualSetDefaultCityFlag(true)
        QjDBSubDelegateService.getInstance().updateDefaultCity(oldDefault, city)
        QjEdSubDelegateService.getInstance().locationCityChangeEvent(city.areaCode, city.cityName)
        QjEdSubDelegateService.getInstance().dealDeskPushCityInfo(city)
        // Re-sorted after the flags change, so positions match what the adapter shows once it is
        // notified.
        cities.sort()
        adapter.notifyDataSetChanged()
        leftListener?.onDefaultCityChanged()
    }

    private fun deleteCity(city: AttentionCityEntity) {
        // The last followed city cannot be removed; a toast explains why instead.
        if (cities.size <= 1) {
            ToastUtils.showShort(getString(R.string.qj_city_keep_one))
            return
        }
        // If the database delete fails, the list and the UI are left untouched.
        if (!QjDBSubDelegateService.getInstance().deleteCity(city)) {
            return
        }
        cities.remove(city)
        // Deleting the default promotes whichever city is now first (before re-sorting) and writes
        // it. The list cannot be empty here, because it held at least two cities.
        if (city.isDefaultCity) {
            val newDefault = cities.first()
            newDefault.isDefault = 1
            QjDBSubDelegateService.getInstance().updateCity(newDefault)
        }
        if (1 == city.isPosition) {
            QjEdSubDelegateService.getInstance().resetLatLonEmpty()
        }
        cities.sort()
        adapter.notifyDataSetChanged()
        // The outside views and the drawer hear of the deletion only after the list and the
        // adapter are settled.
        QjEdSubDelegateService.getInstance().notificationHWWatch()
        leftListener?.onCityDeleted(city)
    }

    companion object {
        fun newInstance(isTab: Boolean): QjSettingTabFragment = QjSettingTabFragment().apply {
            arguments = Bundle().apply { putBoolean("isTab", isTab) }
        }
    }
}
