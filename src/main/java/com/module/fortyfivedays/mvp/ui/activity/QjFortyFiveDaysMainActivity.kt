/*
 * Shows the forty-five-day layout with a sample temperature chart. initData sets up ServiceLocator
 * with the application, links the single-line chart to the horizontal scroll view, fills the high,
 * low and two label texts, and then has the chart laid out and redrawn. turn45Days opens
 * QjFortyFiveDaysActivity.
 */
package com.module.fortyfivedays.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.R

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.module.fortyfivedays.widget.QjIndexHorizontalScrollView
import com.module.fortyfivedays.widget.QjSingleLineChartView

import unnamed.AppComponent2
import unnamed.BasePresenter2
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ViewBindingUtil

class QjFortyFiveDaysMainActivity : BaseBusinessPresenterActivity<BasePresenter2>() {

    override fun setupActivityComponent(appComponent: AppComponent2) {

    }

    override fun initView(savedInstanceState: Bundle?): Int =
        com.module.fortyfivedays.R.layout.qj_fortyfive_activity_main

    override fun getBindingView(savedInstanceState: Bundle?): View =
        ViewBindingUtil.getBindingView(this, savedInstanceState)

    override fun initData(savedInstanceState: Bundle?) {
        // Initialized with the application before any view is looked up.
        ServiceLocator.init(application)

        // requireViewById throws instead of returning null when the id is missing from the layout.
        val chartView = requireViewById<QjSingleLineChartView>(com.module.fortyfivedays.R.id.qSLChartView)
        requireViewById<QjIndexHorizontalScrollView>(R.id.scrollView).setTodayChartView(chartView)

        val tvHighTemp =
            requireViewById<TextView>(com.module.fortyfivedays.R.id.tv_chart_icon_high)
        val tvLeftLabel =
            requireViewById<TextView>(com.module.fortyfivedays.R.id.tv_chart_left_label)
        val tvRightLabel =
            requireViewById<TextView>(com.module.fortyfivedays.R.id.tv_chart_right_label)
        val tvLowTemp =
            requireViewById<TextView>(com.module.fortyfivedays.R.id.tv_chart_icon_low)


        // Fixed sample values: a 22° high and a 9° low.
        tvHighTemp.text = "${22}°"
        tvLeftLabel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        tvRightLabel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        tvLowTemp.text = "${9}°"

        // requestLayout followed by invalidate makes the chart measure again and redraw after the
        // texts change.
        chartView.requestLayout()
        chartView.invalidate()
    }

    /**
     * The single View parameter matches the signature an XML onClick attribute needs.
     */
    fun turn45Days(view: View) {
        startActivity(Intent(this, QjFortyFiveDaysActivity::class.java))
    }

}
