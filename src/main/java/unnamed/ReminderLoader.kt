/*
 * Fetches weather reminder and calendar data through a Retrofit service and hands each result to a
 * callback supplied by the caller. Each fetch runs in CoroutineLauncher.launch on
 * AppScope.instance and rejects responses whose isSuccess is false. It delivers its value through
 * CoroutineLauncher.withContext on ScopeProvider.defaultDispatcher. An Exception in either fetch
 * is printed and turned into a null callback, so callers must accept null.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_res.entity.CalendarBean
import com.comm.common_res.entity.WeatherReminderInfo
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson

class ReminderLoader {
    companion object {
        @JvmField
        val gson = Gson()

        /**
         * Calls block with the weatherReminder from the response data, or with null when the data
         * is missing or any step throws.
         */
        fun fetchWeatherReminder(block: ((WeatherReminderInfo?) -> Unit)) {
            CoroutineLauncher.launch(AppScope.instance) {
                try {
                    ScopeBuilder.coroutineScope {
                        val header = HeaderProvider.provider().headers()
                        val mockService =
                            RetrofitProvider.instance.retrofit()!!.create(WeatherMockService::class.java)
                        val weatherBean = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        // When fetchMockWeather returns null the scope exits early, so block is
                        // never called for that request.
                        val data = mockService.fetchMockWeather(
                            weatherBean,
                            header
                        ) ?: return@coroutineScope
                        // Throwing sends a failed response into the catch below, which reports
                        // null to the caller.
                        if (!data.isSuccess) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        val weatherReminderInfo = data.data?.weatherReminder
                        CoroutineLauncher.withContext(ScopeProvider.defaultDispatcher) {
                            block.invoke(weatherReminderInfo)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineLauncher.withContext(ScopeProvider.defaultDispatcher) {
                        block.invoke(null)
                    }
                }
            }
        }

        @JvmField
        val encodedKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * The calendar response holds its payload as a string, which has to be decoded and then
         * decrypted before Gson can parse it.
         */
        fun fetchCalendar(block: ((CalendarBean?) -> Unit)) {
            CoroutineLauncher.launch(AppScope.instance) {
                try {
                    ScopeBuilder.coroutineScope {
                        val mockService =
                            RetrofitProvider.instance.retrofit()!!.create(WeatherMockService::class.java)

                        // When fetchMockGreeting returns null the scope exits early and block is
                        // never called.
                        val baseResponse: BaseResponse<String> =
                            mockService.fetchMockGreeting() ?: return@coroutineScope
                        if (!baseResponse.isSuccess) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        // Null or empty data skips parsing and falls through to the null callback
                        // below.
                        if (!TextUtils.isEmpty(baseResponse.data)) {

                            // Decoding runs before decrypting, and a failure in either step or in
                            // fromJson throws into the catch, which yields null.
                            val encryptedData = StringCodec.decode(baseResponse.data)
                            val decryptedData = StringCodec.decrypt(encryptedData)


                            val calendarBean =
                                GsonUtil.instance().fromJson(decryptedData, CalendarBean::class.java)
                            CoroutineLauncher.withContext(ScopeProvider.defaultDispatcher) {
                                block.invoke(calendarBean)
                            }
                            // Returning here keeps block from being called a second time with
                            // null.
                            return@coroutineScope
                        }
                        CoroutineLauncher.withContext(ScopeProvider.defaultDispatcher) {
                            block.invoke(null)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineLauncher.withContext(ScopeProvider.defaultDispatcher) {
                        block.invoke(null)
                    }
                }
            }
        }
    }
}
