/*
 * Base fragment that inflates its Binding layout, calls initData once the view exists, and calls
 * lazyData on the first resume after that. isViewPrepared and hasFetchData feed enableLazyFetch
 * and are both cleared in onDestroy, so by default the lazy load runs at most once until then.
 * Resume, pause, hidden and visibility changes are reported to the bytedance Tracker before
 * calling super.
 */
package com.comm.common_sdk.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import unnamed.ViewBindingInflater2

abstract class BaseBusinessFragment<Binding : ViewDataBinding> : Fragment() {

    lateinit var binding: Binding
    private var isViewPrepared // 标识fragment视图已经初始化完毕
            : Boolean = false
    var hasFetchData = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            binding = with(ViewBindingInflater2) { inflateFragment<Binding>(container) }!!
        return binding.root
    }

    fun lazyFetchData() {
        //需要数据加载 && ui已准备好 && 数据没有加载过(可以根据需求进行修改) 才加载数据
        if (enableLazyFetch()) {
            // Set before lazyData runs, so every later resume finds the load already done.
            hasFetchData = true
            lazyData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hasFetchData = false
        isViewPrepared = false
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewPrepared = true
        initData()
    }

    abstract fun initData()

    open fun lazyData() {

    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        lazyFetchData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Example: the first onResume after onViewCreated sees hasFetchData false and isViewPrepared
     * true, so it returns true; the next resume sees hasFetchData true and returns false.
     */
    open fun enableLazyFetch(): Boolean {
        return  !hasFetchData && isViewPrepared;
    }
}
