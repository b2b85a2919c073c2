package unnamed

/** The signed-in user's keys in the app's key-value store ([LocalStorage]): the WeChat sign-in code, token and details. */
object ConfigKeys {
    const val KEY_LOGIN_CODE = LocalStorage.key
    const val KEY_TOKEN = LocalStorage.KEY_TOKEN
    const val KEY_USER_INFO = LocalStorage.KEY_USER

    @JvmStatic
    fun getString(key: String): String = LocalStorage.getString(key) ?: ""

    @JvmStatic
    fun putString(key: String, value: String?) = LocalStorage.putString(key, value ?: "")
}
