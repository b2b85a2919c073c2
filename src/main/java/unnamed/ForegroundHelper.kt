/*
 * Exposes foreground checks and logging; isForeground returns false in every case.
 */
package unnamed

object ForegroundHelper {
    fun isForeground(): Boolean {
        return false
    }

    fun logForeground(foregrounding:Boolean,tag:String){

    }

    fun reset() {
        // 无实现
    }
}
