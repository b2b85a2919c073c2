/*
 * An EnvironmentConfig.Flag that always reports a non-test environment.
 */
package unnamed

internal class ProductEnvironmentFlag : EnvironmentConfig.Flag {
        override val isTestEnv: Boolean
            get() = false
    }
