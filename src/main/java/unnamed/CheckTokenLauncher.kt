/*
 * Checks whether the stored login session is still accepted by the server and reports the outcome
 * to the callback on the main thread. With no logged-in user it reports false without any network
 * call; otherwise it calls checkToken through the shared Retrofit instance. A response whose
 * isSuccess is false clears the local user, stored values and ad state, then posts a logout event
 * before reporting. A null response or a thrown exception also reports false.
 */
package unnamed

import android.util.Log
import com.comm.common_sdk.base.response.BaseResponse
import com.service.user.bean.QjUserCenter
import com.service.user.event.QjLogoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.simple.eventbus.EventBus
import retrofit2.Retrofit

class CheckTokenLauncher internal constructor(
    private val callback: UserStateCallback,
) {

    suspend operator fun invoke() {
        try {
            coroutineScope {
                val currentUserBean = QjUserCenter.getInstance().isLogin
                if (!currentUserBean) {
                    withContext(Dispatchers.Main) {
                        callback.onCheckToken(false)
                    }
                    return@coroutineScope
                }

                // The !! check makes a missing Retrofit instance throw, and the catch below turns
                // that into a false result.
                val retrofit: Retrofit? = RetrofitHolder.getInstance().getRetrofit()
                val box: BaseResponse<String>? =
                    retrofit!!.create(ApiService::class.java).checkToken()
                if (box != null) {
                    // Token rejected by the server: drop the local session and announce the logout
                    if (!box.isSuccess) {
                        QjUserCenter.getInstance().userBean = null
                        LocalStorage.put(LocalStorage.key, "")
                        PreferenceStore2.getConfigStoreInstance()
                            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                        PreferenceStore2.getConfigStoreInstance()
                            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                        AdManager.getInstance().clear()
                        EventBus.getDefault().post(QjLogoutEvent())
                    }

                    // Runs for both outcomes, so a rejected token is reported as false only after
                    // the local cleanup above has finished.
                    withContext(Dispatchers.Main) {
                        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + box.isSuccess)
                        callback.onCheckToken(box.isSuccess)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback.onCheckToken(false)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure inside the block, such as a network or parsing error, still ends with
            // false delivered on the main thread.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                callback.onCheckToken(false)
            }
        }
    }
}
