/*
 * Holds three string constants built at class load and hands out the shared PreferenceStore2
 * instance through getConfigManager.
 */
package unnamed;

public class ConfigProvider {

    public static final String CONFIG_NAME = rx1.a(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY = rx1.a(new byte[]{},
            new byte[]{});
    public static final String CONFIG_FILE = rx1.a(new byte[]{}, new byte[]{});

    public static PreferenceStore2 getConfigManager() {
        return PreferenceStore2.getInstance();
    }



}
