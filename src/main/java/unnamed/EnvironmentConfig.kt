package unnamed

/** The environment (test or product) that the app runs against. */
object EnvironmentConfig {
    enum class Env { Test, Product }

    interface CodeProvider {
        val code: Int
    }

    interface Flag {
        val isTestEnv: Boolean
    }

    @Volatile
    var codeProvider: CodeProvider? = null
        private set

    @Volatile
    var flag: Flag? = null
        private set

    fun setup(codeProvider: CodeProvider, flag: Flag) {
        this.codeProvider = codeProvider
        this.flag = flag
    }
}
