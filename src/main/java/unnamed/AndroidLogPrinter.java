/*
 * Sends log records to Logcat by mapping a bit-flag level to the matching Log call; the thread and
 * timestamp arguments are not used.
 */
package unnamed;

import android.util.Log;

/**
 * 默认情况Logcat输出日志实现类
 */
public final class AndroidLogPrinter extends LogPrinter {

    /**
     * Built once in the static initializer; the class holds no state, so one instance serves every
     * caller.
     */
    public static final AndroidLogPrinter INSTANCE;

    static {
        INSTANCE = new AndroidLogPrinter();
    }

    @Override
    public void log(int level, Thread thread, long timeMillis, String tag, String message, Throwable throwable) {
        // Levels are powers of two: 1 verbose, 2 debug, 4 info, 8 warn and 16 error, with 32 also
        // logged as error; any other value is dropped.
        switch (level) {
            case 1:
                Log.v(tag, message, throwable);
                break;
            case 2:
                Log.d(tag, message, throwable);
                break;
            case 4:
                Log.i(tag, message, throwable);
                break;
            case 8:
                Log.w(tag, message, throwable);
                break;
            case 16:
                Log.e(tag, message, throwable);
                break;
            case 32:
                Log.e(tag, message, throwable);
            default:
                break;
        }

    }
}
