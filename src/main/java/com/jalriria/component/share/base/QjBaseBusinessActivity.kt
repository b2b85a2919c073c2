/*
 * Base activity for data-binding screens. onCreate runs in a fixed order: dependency injection,
 * the preInit hook, binding inflation, setting the content view, then the subclass's initView.
 * onPause and onResume forward to the share service when one is registered, and finish plays a
 * slide transition.
 */
package com.jalriria.component.share.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import com.zalrilor.share.service.QjShareServerDelegate

import unnamed.ServiceLocator
import unnamed.ViewBindingInflater

abstract class QjBaseBusinessActivity<Binding : ViewDataBinding> : FragmentActivity() {

    lateinit var binding: Binding

    /**
     * Runs after injection but before binding exists, so overrides must not touch binding.
     */
    open fun preInit(){

    }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceLocator.getInstance().inject(this)
        preInit()
        // The !! throws if the inflater returns null. Because binding is lateinit, any access
        // before this line fails.
        binding = ViewBindingInflater.inflate(this)!!
        setContentView(binding.root)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    override fun onPause() {
        super.onPause()
        val shareService = ServiceLocator.getInstance().getService(QjShareServerDelegate::class.java)
        if (shareService != null) {
            shareService.onPause(this)
        }
    }
    override fun onResume() {
        super.onResume()
        val shareService = ServiceLocator.getInstance().getService(QjShareServerDelegate::class.java)
        if (shareService != null) {
            shareService.onResume(this)
        }
    }

    abstract fun initView()

}
