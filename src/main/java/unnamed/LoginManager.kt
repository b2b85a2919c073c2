/*
 * Signs the user in on a background coroutine and saves the returned user data, token and id to
 * local storage, the key-value store and QjUserCenter. The result goes to a FinishListener on the
 * main thread. The companion holds listeners that are waiting for a refresh. Each
 * addRefreshListener call starts a login, and when that login finishes, every waiting listener is
 * notified once and then dropped.
 */
package unnamed

import android.text.TextUtils
import com.component.statistic.helper.QjStatisticHelper
import com.service.user.bean.QjUserBean
import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginManager {

    companion object{

        /**
         * Holds listeners until the next login finishes, whether that login succeeds or fails.
         */
        private val refreshListeners = ArrayList<LoginCallback>()

        /** Signs in (as a visitor when no one is) and tells the listener when the sign-in state is refreshed. */
        @JvmStatic
        fun addRefreshListener(listener: LoginCallback?) {
            if (listener != null) refreshListeners.add(listener)
            login {
                // The copy is taken before clearing, so callbacks run over a fixed list. A
                // listener added during a callback waits for the next login.
                val listeners = ArrayList(refreshListeners)
                refreshListeners.clear()
                listeners.forEach { it.onRefreshed() }
            }
        }

        fun login(loginCallback: FinishListener){
            GlobalScope.launch {
                try {
                    coroutineScope {

                        val retrofit = RetrofitHolder.get().retrofit()!!.create(ApiService::class.java)
                        val response = retrofit.loginRequest()
                        // A null response counts as a failed login and ends the scope early,
                        // without touching stored state.
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                loginCallback?.onFinish(false)
                            }
                            return@coroutineScope
                        }

                        if (response.isSuccess) {
                            val resultData = response.data
                            // A successful response with empty data reports false and leaves the
                            // stored user unchanged.
                            if (!TextUtils.isEmpty(resultData)) {
                                // The stored value is the decoding of its own encoding, not the
                                // raw response string.
                                val newData = StringCodec.decode(StringCodec.encode(resultData))
                                LocalStorage.put(LocalStorage.userInfoKey, newData)

                                val userBean = GsonHelper.parser.fromJson(newData, QjUserBean::class.java)
                                userBean?.let{user-> QjStatisticHelper.signInSuccess(user.id, user.isNewUser, StringCipher.decrypt(byteArrayOf(), byteArrayOf())) }

                                // The cleanup runs after the new user info is saved but before the
                                // token, id and user bean are written.
                                DataCleaner.getInstance().clear()

                                KeyValueStore.instance().put(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), userBean?.token)
                                KeyValueStore.instance().put(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), userBean?.id)

                                LocalStorage.put(LocalStorage.tokenKey, userBean?.token)

                                // Receives a null bean if parsing yields null.
                                QjUserCenter.getInstance().setUserBean(userBean)

                                withContext(Dispatchers.Main) {
                                    loginCallback?.onFinish(true)
                                }

                            }else{
                                withContext(Dispatchers.Main) {
                                    loginCallback?.onFinish(false)
                                }
                            }
                        } else {
                            // An unsuccessful response is thrown here so that the catch below
                            // reports false.
                            throw RuntimeException(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                        }
                    }
                }catch (e: Exception){
                    withContext(Dispatchers.Main) {
                        loginCallback?.onFinish(false)
                    }
                    e.printStackTrace()
                }
            }
        }

    }
}
