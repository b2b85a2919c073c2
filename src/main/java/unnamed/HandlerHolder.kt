/*
 * Holds one process-wide Handler, either bound to the main Looper by initMainHandler or supplied
 * through setHandler; whichever runs last wins.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class HandlerHolder {

    companion object{
        /*主线程*/
        private var mainHandler: Handler? = null

        fun initMainHandler(){
            setHandler(Handler(Looper.getMainLooper()))
        }

        /*手动赋值*/
        fun setHandler(handler: Handler){
            mainHandler = handler
        }
    }


}
