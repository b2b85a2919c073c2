/*
 * Holds one tab's label, its type from the index tab adapter's TabType, and the selected flag that
 * Selectable requires.
 */
package com.dravato.weather.business.weatherdetail.bean

import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter
import unnamed.Selectable

data class QjWeatherIndexTab(
        var text: String = "",
        var tabType: QjWeatherIndexTabAdapter.TabType = QjWeatherIndexTabAdapter.TabType.DEFAULT,
        override var selected: Boolean = false
) : Selectable
