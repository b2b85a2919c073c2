/*
 * Writes message to the Android debug log under a fixed tag, only while debugEnabled is set.
 */
package unnamed;

import android.util.Log;

public class DebugLog {

    public static boolean debugEnabled;

    public static void log(String message){
        if(debugEnabled){
            Log.d("IDHelper", message);
        }
    }
}
