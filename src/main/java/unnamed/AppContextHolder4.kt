/*
 * Holds one Application in a static lateinit field so any code can fetch it; init must run first,
 * or getContext and getAppContext throw UninitializedPropertyAccessException.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application

/**
 * 应用上下文帮助类。
 */
class AppContextHolder4 {
    companion object{
        @SuppressLint("StaticFieldLeak")
        private lateinit var mContext: Application


        @JvmStatic
        fun init(context:Application){
            mContext = context;
        }

        @JvmStatic
        fun getContext():Application{
            return mContext;
        }

        @JvmStatic
        fun getAppContext(): Application = mContext

    }

}
