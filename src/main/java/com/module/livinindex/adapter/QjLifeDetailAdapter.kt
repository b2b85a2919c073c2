/*
 * Builds the rows of a life-index detail list from three layouts (weather, remind, news) and binds
 * each row to the CommItemBean at its position. Any other view type gets an empty View. The
 * weather and news holders are stored in fields as they are created. The public setters forward a
 * title listener, news-title visibility and a news request listener through those fields. Each
 * setter does nothing until its holder has been created, so it only takes effect once that row
 * type has been built.
 */
package com.module.livinindex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.R
import com.module.livinindex.holder.QjLifeDetailRemindHolder
import com.module.livinindex.holder.QjLifeDetailWeatherHolder
import com.module.livinindex.holder.QjLifeIndexNewsHolder
import unnamed.SingleNewsRequestListener
import unnamed.TitleChangeListener

class QjLifeDetailAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    CommAdapter(lifecycle) {
    /**
     * Holds the most recently created news holder (view type 3). It stays null until such a row is
     * created.
     */
    var mNewHolder: QjLifeIndexNewsHolder? = null
    /**
     * Handed to every news holder this adapter creates.
     */
    var fragmentManager: FragmentManager = fragmentManager
    // 声明成员变量来保存ViewHolder的引用
    var detailWeatherHolder: QjLifeDetailWeatherHolder? = null
    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With an empty list, indexing by position would fail, so binding is skipped entirely.
        if (mList.isEmpty()) {
            return
        }
        // The item is cast to CommItemBean, and payloads are passed through unchanged so holders
        // can apply partial updates.
        holder.bindData(mList[position] as CommItemBean, payloads)
    }

    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<*> {
        // 1 is weather, 2 is remind and 3 is news. Any other value yields a holder over a bare
        // View, which shows nothing.
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.qj_view_life_detail_index_weather_layout, parent, false)
                // If several weather rows are created, the field keeps only the last one, and the
                // setters reach only that one.
                detailWeatherHolder = QjLifeDetailWeatherHolder(view)
                detailWeatherHolder!!
            }

            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.qj_view_life_detail_index_remind_layout, parent, false)
                QjLifeDetailRemindHolder(view)
            }

            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.qj_view_life_index_tab_news_layout, parent, false)
                mNewHolder = QjLifeIndexNewsHolder(view, fragmentManager)
                mNewHolder!!
            }

            else -> {
                CommItemHolder<Any>(View(parent.context))
            }
        }
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        // Forwards the attach event so the holder can react to becoming visible.
        holder.onAttachedToWindow()
    }

    fun setLifeTitleChangeListener(changeListener: TitleChangeListener?) {
        // Before a weather holder exists the listener is dropped, not stored.
        detailWeatherHolder?.setLifeTitleChangeListener(changeListener)
    }

    fun setShowNewsTitle(isShow: Boolean) {
        mNewHolder?.setShowNewsTitle(isShow)
    }

    fun setSingleNewsRequestListener(requestListener: SingleNewsRequestListener?) {
        mNewHolder?.setSingleNewsRequestListener(requestListener)
    }
}
