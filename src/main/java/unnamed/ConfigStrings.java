/*
 * Supplies environment-dependent keys and host strings, each decoded from built-in bytes by
 * StringDecoder on every call, with nothing kept between calls. The three key getters prefer a
 * value cached in GlobalConfig and fall back to a built-in one only when that value is null or
 * empty. The host getters read nothing but AppEnvironment.current().
 */
package unnamed;

import android.text.TextUtils;

public class ConfigStrings {

    /**
     * 获取缓存的appKey，缓存为空时按当前环境返回内置值
     *
     * @return appKey
     */
    public static String getCachedAppKey() {
        // Only a null or empty cache triggers the fallback, so any non-empty cached value wins
        // over the built-in key in every environment.
        String appKeyCache = GlobalConfig.getApgu();
        if (!TextUtils.isEmpty(appKeyCache)) {
            return appKeyCache;
        } else {
            switch (AppEnvironment.current()) {
                // Only PRODUCTION gets its own value; TEST and every other environment share the
                // default branch.
                case PRODUCTION:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                default:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    /**
     * Two-way choice, PRODUCTION or a default shared by every other environment, unlike the
     * three-way host getters below.
     */
    public static String getPrimaryHost() {
        switch (AppEnvironment.current()) {
            case PRODUCTION:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static String getBackupHost() {
        // PRODUCTION and TEST return inside the switch; with no default label, any other
        // environment falls out to the final return. A null environment makes the enum switch
        // throw NullPointerException.
        switch (AppEnvironment.current()) {
            case PRODUCTION:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TEST:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取缓存的apiKey，缓存为空时按当前环境返回内置值
     *
     * @return apiKey
     */
    public static String getCachedDeviceKey() {
        // Reads the cache through getApau, a different getter from the one the app and secret key
        // methods use.
        String apiKeyCache = GlobalConfig.getApau();
        if (!TextUtils.isEmpty(apiKeyCache)) {
            return apiKeyCache;
        } else {
            switch (AppEnvironment.current()) {
                case PRODUCTION:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                default:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    /**
     * Same three-way layout as getBackupHost: production, test, then the shared return after the
     * switch.
     */
    public static String getSecondaryHost() {
        switch (AppEnvironment.current()) {
            case PRODUCTION:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TEST:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getTertiaryHost() {
        switch (AppEnvironment.current()) {
            case PRODUCTION:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TEST:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getReportHost() {
        switch (AppEnvironment.current()) {
            case PRODUCTION:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TEST:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * As in getPrimaryHost, TEST falls into the default branch together with every other
     * non-production environment.
     */
    public static String getUploadHost() {
        switch (AppEnvironment.current()) {
            case PRODUCTION:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    /**
     * 获取缓存的secretKey，缓存为空时按当前环境返回内置值
     *
     * @return secretKey
     */
    public static String getCachedSecretKey() {
        // Reads through getApgu, the same getter getCachedAppKey uses, so whenever that cache is
        // non-empty this returns the same string as getCachedAppKey.
        String secretKeyCache = GlobalConfig.getApgu();
        if (!TextUtils.isEmpty(secretKeyCache)) {
            return secretKeyCache;
        } else {
            switch (AppEnvironment.current()) {
                case PRODUCTION:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                default:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    /**
     * Three-way choice again; environments other than PRODUCTION and TEST reach the final return.
     */
    public static String getLogHost() {
        switch (AppEnvironment.current()) {
            case PRODUCTION:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TEST:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getStatHost() {
        switch (AppEnvironment.current()) {
            case PRODUCTION:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TEST:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getFallbackHost() {
        switch (AppEnvironment.current()) {
            case PRODUCTION:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TEST:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
