package unnamed

import retrofit2.Retrofit

/** The app's one Retrofit (RetrofitManager's), for the Kotlin callers that name it so. */
class RetrofitProvider private constructor() {
    fun retrofit(): Retrofit? = RetrofitManager.getInstance().getRetrofit()

    companion object {
        val instance = RetrofitProvider()
    }
}
