package unnamed

/** The query of the shown city's weather request: its area code. */
class RequestParamsProvider private constructor() {
    fun getParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params["areaCode"] = AppContextHolder2.getInstance().getAreaCode() ?: ""
        return params
    }

    companion object {
        private val instance = RequestParamsProvider()

        @JvmStatic
        fun getInstance(): RequestParamsProvider = instance
    }
}
