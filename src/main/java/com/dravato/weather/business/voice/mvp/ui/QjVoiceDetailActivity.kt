/*
 * Hosts a single QjVoiceDetailFragment. When the base activity calls initView, the status bar is
 * made translucent and the fragment, built from an int and a string intent extra, is added to the
 * main content container.
 */
package com.dravato.weather.business.voice.mvp.ui

import android.os.Build

import androidx.fragment.app.FragmentTransaction

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.dravato.weather.R
import com.dravato.weather.databinding.ActivityVoiceDetailBinding

import unnamed.StatusBarUtil
import unnamed.StringDecoder

class QjVoiceDetailActivity : BaseBusinessActivity<ActivityVoiceDetailBinding>() {

    private fun addFragment() {
        try {
            // A missing int extra arrives as -1.
            val weatherDetailFragment: QjVoiceDetailFragment = QjVoiceDetailFragment.getInstance(
                intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1),
                intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.fl_main_content, weatherDetailFragment)
            // From API 24 the commit runs at once, so the fragment is attached before initView
            // returns; older versions only schedule it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragmentTransaction.commitNowAllowingStateLoss()
            } else {
                fragmentTransaction.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        StatusBarUtil.setTranslucentStatusBar(this)
        addFragment()
    }
}
