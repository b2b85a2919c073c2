/*
 * Base activity that inflates the layout for its Binding type and passes setup to subclasses.
 * onCreate registers the activity in a shared stack, calls preInit, applies an enter transition
 * chosen by enalbeTranslation, sets the content view, then calls initView. Because of that order,
 * preInit can still change the flag and initView can use binding. The share facade holds this
 * activity only between onResume and onPause.
 */
package com.comm.common_sdk.mvvm.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.dravato.weather.app.R
import unnamed.DeviceInfo
import unnamed.ActivityStackManager
import unnamed.ShareSdkFacade
import unnamed.ToastUtils3
import unnamed.ViewBindingInflater2

abstract class BaseBusinessActivity<Binding : ViewDataBinding> : FragmentActivity() {

    lateinit var binding: Binding

    open var enalbeTranslation : Boolean = true

    open fun preInit() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on API level 26 is a translucent activity switched to unspecified orientation.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            val translucent = DeviceInfo.isTranslucent(this)
            if (translucent) {
                DeviceInfo.setUnspecifiedOrientation(this)
            }
        }
        ActivityStackManager.instance.addActivity(this)
        preInit()
        if (enalbeTranslation){
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }else{
            overridePendingTransition(R.anim.open_anim, R.anim.open_anim)
        }
        binding = with(ViewBindingInflater2) { inflateActivity<Binding>() }!!
        setContentView(binding.root)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        ToastUtils3.clear()
    }

    abstract fun initView()

    override fun onResume() {
        super.onResume()
        ShareSdkFacade.attachContext(this)
    }

    override fun onPause() {
        super.onPause()
        ShareSdkFacade.detachContext(this)

    }

    override fun finish() {
        super.finish()
        // Exit always uses the platform slide animations, whatever enalbeTranslation was.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }
}
