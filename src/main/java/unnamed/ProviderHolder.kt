/*
 * A static accessor returning the shared ConfigManager2 instance.
 */
package unnamed

class ProviderHolder {
    companion object {
        @JvmStatic
        fun getProvider(): ConfigManager2 {
            return ConfigManager2.getInstance()
        }
    }
}
