/*
 * Writes debug messages under the tag "StdIDHelper", only while enabled is true.
 */
package unnamed;

import android.util.Log;

/**
 *  打印 StdIDHelper 日志
 */

public class StdIdLogger {

    public static boolean enabled = false;

    public static void log(String msg){
        if (enabled)
            Log.d("StdIDHelper",msg);
    }
}
