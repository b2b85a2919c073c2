package unnamed;

public final class DebugUtils {

    /** True when the running app is a debuggable build. */
    public static boolean isDebug() {
        android.content.Context context = com.dravato.main.app.QjMainApp.getContext();
        return context != null && isApkInDebug(context);
    }

    /** True when the app is a debuggable build. */
    public static boolean isApkInDebug(android.content.Context context) {
        return (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }




    /**
     * Logs a message to System.err.
     *
     * @param msg
     * The message to log.
     *
     */
    public static final void logMessage( String msg)
    {
        System.err.println( msg);
    }

    /**
     * Logs an exception, along with a message.
     *
     * @param msg
     * The message to log. May be null.
     *
     * @param e
     * The exception to log.
     *
     */
    public static final void logException( String msg, Throwable e)
    {
        System.err.println( msg);
        System.err.println("Reported exception:");
        e.printStackTrace();
    }

    /**
     * Gets a boolean property from the system properties.
     *
     * @param name
     * The property name.
     *
     * @return <code>true</code> if the named property's value equals the string "true",
     * <code>false</code> otherwise.
     *
     */
    public static boolean getBooleanProperty( String name)
    {
        String value = getSystemProperty( name);
        return value == null ? false : value.equalsIgnoreCase("true");
    }

    /**
     * Gets a system property, returning null if access to the parameter
     * is forbidden (eg by a security manager) or if the property doesn't exist.
     *
     * @param propName
     * The property name.
     *
     * @return null or the property value.
     *
     */
    public static String getSystemProperty( String propName)
    {
        if ( propName == null)
            throw new IllegalArgumentException("null input");

        String prop = null;
        try {
            prop = System.getProperty( propName);
        } catch ( SecurityException e) {
            // Ignore
        }
        return prop;
    }

}
