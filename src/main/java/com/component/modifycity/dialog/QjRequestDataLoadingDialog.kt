/*
 * Shows a centered loading dialog, sized to its content, whose body is a looping Lottie animation.
 * onCreate inflates the layout and builds the LottieDialogHelper, and show and dismiss start and
 * stop the animation through that helper.
 */
package com.component.modifycity.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.component.modifycity.R
import unnamed.LottieDialogHelper
import unnamed.StringDecoder

class QjRequestDataLoadingDialog(context: Context) : AlertDialog(context, R.style.MyLoadingDialogTheme) {
    private val TAG = QjRequestDataLoadingDialog::class.java.simpleName

    private var mLottieHelper: LottieDialogHelper? = null

    override fun show() {
        // On first display super.show() runs onCreate, so mLottieHelper is already set when start
        // is reached.
        super.show()
        mLottieHelper?.start(context, null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun dismiss() {
        super.dismiss()
        // If the dialog was never shown, mLottieHelper is still null and stop is skipped.
        mLottieHelper?.stop()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window!!
        // Zero decor padding plus WRAP_CONTENT width and height make the window match the layout's
        // own size.
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.CENTER)
        window.attributes = lp

        setContentView(R.layout.request_data_loading_dialog)
        val lottieAnimationView = findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        lottieAnimationView!!.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The animation repeats until dismiss stops it through the helper.
        lottieAnimationView.repeatCount = LottieDrawable.INFINITE
        mLottieHelper = LottieDialogHelper(lottieAnimationView)

        setCanceledOnTouchOutside(false)
        // Touching outside never closes the dialog, but the back key still cancels it.
        setCancelable(true)

        initView()
    }

    private fun initView() {

    }
}
