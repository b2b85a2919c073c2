/*
 * Shows, hides and toggles the soft keyboard through InputMethodManager. hideSoftInput(Activity)
 * finds or creates a focused view and then delegates to hideSoftInput(View). showSoftInput focuses
 * the view, asks the IME to show, and toggles again if the IME reports it hidden.
 */
package com.component.modifycity.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import unnamed.StringDecoder

/**
 * The private constructor throws, so the class cannot be instantiated and is used only through its
 * companion functions.
 */
class QjCityKeyboardUtils private constructor(){
    init {
        throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    companion object{
        /**
         * 隐藏键盘
         * @param activity
         */
        @JvmStatic
        public fun hideSoftInput(activity: Activity){
            /**
             * 没有焦点时，借助带标记的EditText获取焦点后再隐藏
             */
            var view=activity.currentFocus
            // Hiding needs a window token from a view. With nothing focused, it reuses the tagged
            // EditText on the decor view, or adds a zero-size one at index 0, then focuses it.
            if (view==null){
                val decorView=activity.window.decorView
                view = decorView.findViewWithTag<View>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (view==null){
                    view=EditText(activity)
                    view.tag=StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    (decorView as ViewGroup).addView(view,0,0)
                }
                view.requestFocus()
            }
            hideSoftInput(view)
        }

        //显示键盘
        @JvmStatic
        @JvmOverloads
        fun showSoftInput(view:View?,flags:Int=0){
            if (view==null) return
            val imm = view.context
                .getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as InputMethodManager
            // The view is made focusable and focused first, because showSoftInput acts on the view
            // that holds input focus.
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
            imm.showSoftInput(view, flags,
                object : ResultReceiver(Handler()) {
                    override fun onReceiveResult(
                        resultCode: Int,
                        resultData: Bundle?
                    ) {
                        // If the IME answers that the keyboard is or stayed hidden, the callback
                        // toggles it once more.
                        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN
                            || resultCode == InputMethodManager.RESULT_HIDDEN
                        ) {
                            toggleSoftInput(view.context)
                        }
                    }
                })
            // This toggle runs right after the show request, without waiting for the callback.
            imm.toggleSoftInput(2, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }

        @JvmStatic
        fun toggleSoftInput(mContext: Context) {
            val imm =
                mContext.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as InputMethodManager
            // With flags of 0, this flips the keyboard between shown and hidden.
            imm.toggleSoftInput(0, 0)
        }

        @JvmStatic
        fun hideSoftInput(view: View?) {
            // A null view is ignored, so nothing is hidden.
            if (view==null)return
            val imm = view.context
                .getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as InputMethodManager
            imm.hideSoftInputFromWindow(
                view.windowToken, 0)
        }
    }

}
