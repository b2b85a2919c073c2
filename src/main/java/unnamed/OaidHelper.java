/*
 * Picks which device-identifier provider answers id queries, then serves OUID, DUID and
 * tracking-status requests from it. init has to run first. It checks the com.oplus.stdid package,
 * then a decoded fallback package, then a decoded secondary package, and stores the outcome in
 * static flags here and in IdHelper and FallbackIdQueryClient. Every getter branches on
 * oplusPresent: on that path DUID comes from OplusIdQueryClient, otherwise the getters use
 * FallbackIdQueryClient.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Log;

import java.util.Objects;

public class OaidHelper {
    /**
     * Set only by init; while it is false, isSupported and isReady log code 1001.
     */
    public static boolean initialized = false;
    /**
     * True only when com.oplus.stdid passed both the version check and the validity check in init.
     */
    public static boolean supported = false;
    /**
     * Chooses the branch every getter takes; after init it always equals supported.
     */
    public static boolean oplusPresent = false;

    /**
     * Returns the application context when it is available, otherwise the given context as it is,
     * so null stays null.
     */
    public static Context getApplicationContext(Context context) {
        if (context != null && context.getApplicationContext() != null) {
            return context.getApplicationContext();
        }
        return context;
    }

    public static boolean isSupported() {
        // On the oplus path the answer is the package check from init. Otherwise it is
        // IdHelper.idInitialized, which init sets from the fallback or secondary check.
        if (oplusPresent) {
            if (!initialized) {
                Log.e("", "1001");
            }
            return supported;
        } else {
            if (!IdHelper.contextReady) {
                Log.e("IDHelper", "1001");
            }
            return IdHelper.idInitialized;
        }
    }

    public static void init(Context context) {
        OplusIdClient oplusClient = OplusIdClient.Holder.INSTANCE;
        Context appContext = getApplicationContext(context);
        Objects.requireNonNull(oplusClient);
        StdIdLogger.log("2008");

        boolean hiIdInstalled = false;
        boolean installed;
        try {
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo("com.oplus.stdid", 0);
            // A package counts as installed only when its versionCode is at least 1 and TokenUtils
            // accepts it. A missing package throws NameNotFoundException and also counts as not
            // installed.
            if (packageInfo != null && packageInfo.versionCode >= 1 && TokenUtils.isPackageValid(appContext, "com.oplus.stdid")) {
                installed = true;
            } else {
                installed = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        // initialized becomes true even when no package was found, so from here on isReady reports
        // 1002 instead of 1001.
        supported = installed;
        initialized = true;

        if (installed) {
            oplusPresent = true;
        } else {
            oplusPresent = false;
            // Second choice: the same version and validity checks, run against a decoded package
            // name.
            FallbackIdClient fallbackClient = FallbackIdClient.Holder.INSTANCE;
            Context fallbackContext = IdHelper.getAppContext(context);
            Objects.requireNonNull(fallbackClient);
            String fallbackPackage = TokenUtils.decodeString("");
            DebugLog.log("2008:" + fallbackPackage);
            boolean fallbackInstalled;
            try {
                PackageInfo packageInfo = fallbackContext.getPackageManager().getPackageInfo(fallbackPackage, 0);
                if (packageInfo != null && packageInfo.versionCode >= 1 && TokenUtils.isPackageValid(fallbackContext, fallbackPackage)) {
                    fallbackInstalled = true;
                } else {
                    fallbackInstalled = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                fallbackInstalled = false;
            }
            // contextReady is set only on this branch, and it silences the 1001 log on
            // isSupported's IdHelper path.
            IdHelper.idInitialized = fallbackInstalled;
            IdHelper.contextReady = true;

            if (fallbackInstalled) {
                FallbackIdQueryClient.getInstance().supported = true;
            } else {
                FallbackIdQueryClient.getInstance().supported = false;

                // Third choice: the secondary package is checked for presence only, without the
                // version or validity test, and its result replaces idInitialized.
                SecondaryIdClient hiiidHelper = SecondaryIdClient.Holder.INSTANCE;
                Context secondaryContext = IdHelper.getAppContext(context);
                Objects.requireNonNull(hiiidHelper);
                String secondaryPackage = TokenUtils.decodeString("");
                DebugLog.log("2008:" + secondaryPackage);
                try {
                    if (secondaryContext.getPackageManager().getPackageInfo(secondaryPackage, 0) != null) {
                        hiIdInstalled = true;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // not installed
                }
                IdHelper.idInitialized = hiIdInstalled;
            }
        }
    }

    public static boolean isReady() {
        String message;
        // Codes logged: 1001 before init, 1002 when unsupported, 1003 on the main thread.
        if (!initialized) {
            message = "1001";
        } else if (!supported) {
            message = "1002";
        } else {
            // Returns true only off the main looper after a successful init. A thread without a
            // looper has a null myLooper, so it also counts as off the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                return true;
            }
            message = "1003";
        }
        Log.e("", message);
        return false;
    }

    /**
     * Always false on the oplus path. Otherwise true only when IdHelper is ready and OUID_STATUS
     * equals TRUE ignoring case; a null value gives false.
     */
    public static boolean isTrackingEnabled(Context context) {
        if (oplusPresent) {
            StdIdLogger.log("2002");
            return false;
        }
        DebugLog.log("2002");
        if (!IdHelper.checkIdReady()) {
            return false;
        }
        if ("TRUE".equalsIgnoreCase(FallbackIdQueryClient.getInstance().getString(IdHelper.getAppContext(context), "OUID_STATUS"))) {
            return true;
        }
        return false;
    }

    /**
     * Callers get null on the oplus path, an empty string when IdHelper is not ready, and
     * otherwise the fallback client's OUID.
     */
    public static String getOuid(Context context) {
        if (oplusPresent) {
            StdIdLogger.log("2003");
            return null;
        }
        DebugLog.log("2003");
        if (!IdHelper.checkIdReady()) {
            return "";
        }
        FallbackIdQueryClient mInstance = FallbackIdQueryClient.getInstance();
        return mInstance.getString(IdHelper.getAppContext(context), "OUID");
    }

    public static String getDuid(Context context) {
        String accsbUDID;
        if (oplusPresent) {
            StdIdLogger.log("2004");
            // Returns an empty string when isReady fails, and isReady logs the reason.
            accsbUDID = isReady() ? OplusIdQueryClient.getInstance().getString(getApplicationContext(context), "DUID") : "";
            return accsbUDID;
        }
        DebugLog.log("2004");
        // On the non-oplus path, readiness comes from IdHelper rather than isReady, so no thread
        // check applies here.
        if (IdHelper.checkIdReady()) {
            FallbackIdQueryClient mInstance = FallbackIdQueryClient.getInstance();
            accsbUDID = mInstance.getString(IdHelper.getAppContext(context), "DUID");
        } else {
            accsbUDID = "";
        }
        return accsbUDID;
    }
}
