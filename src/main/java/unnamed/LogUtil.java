/*
 * Writes log lines to Android Log at debug, info, warning and error levels. Each line is tagged
 * with the class name of the method that called the logging method. Nothing is written until
 * setLogLevel raises the level to 1 or more.
 */
package unnamed;

import android.util.Log;

/**
 * 日志记录类 只用来打日志
 */
public class LogUtil {

    public static int logLevel = 0;

    /**
     * Lists the throwable's frames one per line, then its message, then only the frames of its
     * direct cause. Deeper causes and the cause's own message are left out.
     */
    public static String getStackTraceString(Throwable tr) {
        StringBuffer err = new StringBuffer();
        StackTraceElement[] errStes = tr.getStackTrace();
        for (StackTraceElement stackTraceElement : errStes) {
            err.append(stackTraceElement.toString() + "\n");
        }
        err.append("\ncauseBy:" + tr.getMessage() + "\n");
        Throwable cause = tr.getCause();
        if (cause != null) {
            StackTraceElement[] causeStes = cause.getStackTrace();
            for (StackTraceElement stackTraceElement : causeStes) {
                err.append(stackTraceElement.toString() + "\n");
            }
        }
        return err.toString();
    }

    public static String formatLog(StackTraceElement[] stes, String err) {
        String format = "";
        // Index 1 is the caller of the logging method, so entries that arrive through log() report
        // log() itself.
        String logInfo = String.format(format, stes[1].getMethodName(), stes[1].getLineNumber(), err);
        return logInfo;
    }

    public static void log(String msg) {
        logDebug(msg);
    }

    public static void log(String tag, String msg) {
        logDebug(tag + msg);
    }

    public static void logDebug(String err) {
        if (logLevel >= 1) {
            // In a fresh Throwable's trace, index 0 is this method and index 1 is the method that
            // called it.
            StackTraceElement[] stes = new Throwable().getStackTrace();
            Log.d(stes[1].getClassName(), formatLog(stes, err));
        }

    }

    public static void logError(String err) {
        if (logLevel >= 1) {
            StackTraceElement[] stes = new Throwable().getStackTrace();
            Log.e(stes[1].getClassName(), formatLog(stes, err));
        }
    }

    public static void logException(Throwable tr) {
        if (logLevel >= 1) {
            String err = getStackTraceString(tr);
            StackTraceElement[] stes = new Throwable().getStackTrace();
            Log.e(stes[1].getClassName(), formatLog(stes, err));
        }
    }

    public static void logInfo(String err) {
        if (logLevel >= 1) {
            StackTraceElement[] stes = new Throwable().getStackTrace();
            Log.i(stes[1].getClassName(), formatLog(stes, err));
        }
    }

    public static void setLogLevel(int logLevel) {
        LogUtil.logLevel = logLevel;
    }

    public static void logWarn(String err) {
        if (logLevel >= 1) {
            StackTraceElement[] stes = new Throwable().getStackTrace();
            Log.w(stes[1].getClassName(), formatLog(stes, err));
        }
    }

}
