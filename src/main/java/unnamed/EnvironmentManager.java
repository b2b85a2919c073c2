package unnamed;

/** The environment that EnvironmentConfig was set up with (product when none). */
public final class EnvironmentManager {
    private EnvironmentManager() {
    }

    public static EnvironmentConfig.Env getEnvironment() {
        EnvironmentConfig.CodeProvider provider = EnvironmentConfig.INSTANCE.getCodeProvider();
        EnvironmentConfig.Env[] envs = EnvironmentConfig.Env.values();
        int code = provider == null ? -1 : provider.getCode();
        return code >= 0 && code < envs.length ? envs[code] : EnvironmentConfig.Env.Product;
    }
}
