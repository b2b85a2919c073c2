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

        fun login(loginCallback: LoginCallback){
            GlobalScope.launch {
                try {
                    coroutineScope {

                        val retrofit = RetrofitClient.get().retrofit()!!.create(ApiService::class.java)
                        val response = retrofit.loginRequest()
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                loginCallback?.onFinish(false)
                            }
                            return@coroutineScope
                        }

                        if (response.isSuccess) {
                            val resultData = response.data
                            if (!TextUtils.isEmpty(resultData)) {
                                val newData = StringCodec.decode(StringCodec.encode(resultData))
                                LocalStorage.put(LocalStorage.userInfoKey, newData)

                                val userBean = GsonHelper.parser.fromJson(newData, QjUserBean::class.java)
                                userBean?.let{user-> QjStatisticHelper.signInSuccess(user.id, user.isNewUser, StringCipher.decrypt(byteArrayOf(), byteArrayOf())) }

                                AdManager.instance().clear()

                                KeyValueStore.instance().put(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), userBean?.token)
                                KeyValueStore.instance().put(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), userBean?.id)

                                LocalStorage.put(LocalStorage.tokenKey, userBean?.token)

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
