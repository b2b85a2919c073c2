/*
 * Drives the account screens: each public method launches a coroutine in viewModelScope, builds a
 * Retrofit RightsApi, calls one endpoint and publishes the outcome to its own LiveData field, with
 * null or false standing for failure. Login, WeChat binding and personal info share one path: the
 * response data string is decoded and decrypted by PayloadCodec, saved under
 * ConfigKeys.KEY_USER_INFO, parsed into a QjUserBean and handed to QjUserCenter. Login and binding
 * also run DataCleaner and store the token and id, so later calls such as logout and personalInfo
 * find a user id in QjUserCenter. Logout and personalInfo return early without a request when that
 * id is empty.
 */
package com.module.core.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.module.core.pay.bean.QjOrderBean
import com.service.getui.GetuiSeverDelegate
import com.service.user.bean.QjBindWechatBean
import com.service.user.bean.QjCouponBean
import com.service.user.bean.QjUserBean
import com.service.user.bean.QjUserCenter
import com.service.user.event.QjLogoutEvent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.simple.eventbus.EventBus
import unnamed.ConfigKeys
import unnamed.ConfigManager2
import unnamed.DataCleaner
import unnamed.JsonParser2
import unnamed.PayloadCodec
import unnamed.RetrofitHolder
import unnamed.RightsApi
import unnamed.ServiceManager
import unnamed.StringDecoder

class QjUserViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each LiveData here is written with setValue from viewModelScope coroutines, which run on the
     * main dispatcher, so observers get the value on the main thread.
     */
    var responseData: MutableLiveData<QjUserBean> = MutableLiveData()
    var bindWechatData: MutableLiveData<QjBindWechatBean> = MutableLiveData()
    var accountData: MutableLiveData<QjUserBean> = MutableLiveData()
    var logoutData: MutableLiveData<Boolean> = MutableLiveData()
    var orderData: MutableLiveData<List<QjOrderBean>> = MutableLiveData()
    var couponData: MutableLiveData<List<QjCouponBean>> = MutableLiveData()

    /**
     * Gson is used only to serialise the request parameter maps into JSON bodies; responses are
     * parsed through JsonParser2.
     */
    private val mGson: Gson = Gson()
    /**
     * Decoded once per ViewModel and reused as the media type of every request body built here;
     * toMediaTypeOrNull yields null instead of throwing if the text does not parse.
     */
    private val ParseType = StringDecoder.decode("".toByteArray(), "".toByteArray())

    /**
     * Exchanges the stored login code, plus the push client id, for a user session; responseData
     * receives the QjUserBean on success and null on every other outcome, including exceptions.
     */
    fun login() {
        viewModelScope.launch {
            val code = ConfigKeys.getString(ConfigKeys.KEY_LOGIN_CODE)
            // With no stored code, observers are told at once and no request is sent.
            if (TextUtils.isEmpty(code)) {
                responseData.setValue(null)
                return@launch
            }
            try {
                // coroutineScope lets return@coroutineScope end the request early, while any
                // exception, including the one thrown for a failed result, still reaches the catch
                // below.
                coroutineScope {
                    val paramsMap = HashMap<String, String>()
                    paramsMap.put(StringDecoder.decode("".toByteArray(), "".toByteArray()), code)
                    // When GetuiSeverDelegate is not registered or has no cid, an empty string is
                    // sent, so the key is still present in the JSON body.
                    paramsMap.put(StringDecoder.decode("".toByteArray(), "".toByteArray()),
                            ServiceManager.getInstance().getService(GetuiSeverDelegate::class.java)?.getCid() ?: "")
                    val requestBody = RequestBody.create(ParseType.toMediaTypeOrNull(), mGson.toJson(paramsMap))
                    // getRetrofit() is asserted non-null; a null there throws
                    // NullPointerException, which the catch turns into a null result.
                    val api: RightsApi = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()!!
                            .create(RightsApi::class.java)
                    val result = api.login(requestBody)
                    if (result == null) {
                        responseData.setValue(null)
                        return@coroutineScope
                    }
                    // A non-success result is converted into an exception so it shares the catch
                    // path that logs and posts null.
                    if (!result.isSuccess()) {
                        throw RuntimeException(StringDecoder.decode("".toByteArray(), "".toByteArray()))
                    }
                    val data = result.getData()
                    if (!TextUtils.isEmpty(data)) {
                        // the payload arrives encoded and encrypted
                        val decrypt = PayloadCodec.decrypt(PayloadCodec.decode(data!!))
                        // The decrypted JSON is persisted before parsing, so the stored user info
                        // is written even if parsing produces no bean.
                        ConfigKeys.putString(ConfigKeys.KEY_USER_INFO, decrypt)
                        val userBean: QjUserBean? = JsonParser2.instance.fromJson(decrypt, QjUserBean::class.java)
                        DataCleaner.getInstance().clear()
                        ConfigManager2.getInstance().putString(StringDecoder.decode("".toByteArray(), "".toByteArray()), userBean?.token)
                        // If parsing gives a null userBean, the ?. calls store null token and id,
                        // and responseData still receives null.
                        ConfigManager2.getInstance().putString(StringDecoder.decode("".toByteArray(), "".toByteArray()), userBean?.id)
                        ConfigKeys.putString(ConfigKeys.KEY_TOKEN, userBean?.token)
                        QjUserCenter.getInstance().setUserBean(userBean)
                        responseData.setValue(userBean)
                    } else {
                        responseData.setValue(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                responseData.setValue(null)
            }
        }
    }

    /**
     * Same code exchange as login but against bindWechat and without the push id; the result is
     * wrapped in QjBindWechatBean: code 0 with the user on success, code 1001 with no user, or
     * null for any other outcome.
     */
    fun bindWechat() {
        viewModelScope.launch {
            val code = ConfigKeys.getString(ConfigKeys.KEY_LOGIN_CODE)
            if (TextUtils.isEmpty(code)) {
                bindWechatData.setValue(null)
                return@launch
            }
            try {
                coroutineScope {
                    val paramsMap = HashMap<String, String>()
                    paramsMap.put(StringDecoder.decode("".toByteArray(), "".toByteArray()), code)
                    val requestBody = RequestBody.create(ParseType.toMediaTypeOrNull(), mGson.toJson(paramsMap))
                    val api: RightsApi = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()!!
                            .create(RightsApi::class.java)
                    val result = api.bindWechat(requestBody)
                    if (result == null) {
                        bindWechatData.setValue(null)
                        return@coroutineScope
                    }
                    // code 1001 is passed on to the observer without a user
                    if (result!!.getCode() == 1001) {
                        val wechatBean = QjBindWechatBean()
                        wechatBean.code = 1001
                        wechatBean.userBean = null
                        bindWechatData.setValue(wechatBean)
                        return@coroutineScope
                    }

                    // The 1001 check must stay before this one; otherwise a 1001 response that is
                    // not a success would end in the catch and reach observers as null.
                    if (!result.isSuccess()) {
                        throw RuntimeException(StringDecoder.decode("".toByteArray(), "".toByteArray()))
                    }
                    val data = result.getData()
                    if (!TextUtils.isEmpty(data)) {
                        val decrypt = PayloadCodec.decrypt(PayloadCodec.decode(data!!))
                        ConfigKeys.putString(ConfigKeys.KEY_USER_INFO, decrypt)
                        val userBean: QjUserBean? = JsonParser2.instance.fromJson(decrypt, QjUserBean::class.java)
                        DataCleaner.getInstance().clear()
                        ConfigManager2.getInstance().putString(StringDecoder.decode("".toByteArray(), "".toByteArray()), userBean?.token)
                        ConfigManager2.getInstance().putString(StringDecoder.decode("".toByteArray(), "".toByteArray()), userBean?.id)
                        ConfigKeys.putString(ConfigKeys.KEY_TOKEN, userBean?.token)
                        QjUserCenter.getInstance().setUserBean(userBean)
                        val wechatBean = QjBindWechatBean()
                        wechatBean.userBean = userBean
                        // Code 0 marks a bound account carrying a user, so observers can tell it
                        // apart from the 1001 case, whose userBean is null.
                        wechatBean.code = 0
                        bindWechatData.setValue(wechatBean)
                    } else {
                        bindWechatData.setValue(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                bindWechatData.setValue(null)
            }
        }
    }

    /**
     * Ends the session on the server for the current user id; logoutData is true only when the
     * server reports success, and false for a missing id, a null result, a failed result or an
     * exception.
     */
    fun logout() {
        viewModelScope.launch {

            val id = QjUserCenter.getInstance().getUserId()
            if (TextUtils.isEmpty(id)) {
                logoutData.setValue(false)
                return@launch
            }
            try {
                coroutineScope {
                    val paramsMap = HashMap<String, String>()
                    paramsMap.put(StringDecoder.decode("".toByteArray(), "".toByteArray()), id)
                    val requestBody = RequestBody.create(ParseType.toMediaTypeOrNull(), mGson.toJson(paramsMap))
                    val api: RightsApi = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()!!
                            .create(RightsApi::class.java)
                    val result = api.logout(requestBody)
                    if (result == null) {
                        logoutData.setValue(false)
                        return@coroutineScope
                    }
                    if (!result.isSuccess()) {
                        throw RuntimeException(StringDecoder.decode("".toByteArray(), "".toByteArray()))
                    }

                    if (result.isSuccess()) {
                        // Local teardown follows server success in this order: the QjLogoutEvent
                        // is posted, then QjUserCenter is logged out, DataCleaner runs and two
                        // ConfigManager2 values are overwritten with empty strings rather than
                        // removed.
                        EventBus.getDefault().post(QjLogoutEvent())
                        QjUserCenter.getInstance().setLogout()
                        DataCleaner.getInstance().clear()
                        ConfigManager2.getInstance().putString(StringDecoder.decode("".toByteArray(), "".toByteArray()), "")
                        ConfigManager2.getInstance().putString(StringDecoder.decode("".toByteArray(), "".toByteArray()), "")
                    }
                    logoutData.setValue(result.isSuccess())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                logoutData.setValue(false)
            }
        }
    }

    /**
     * Refreshes the current user's profile from id, open id and phone held in QjUserCenter; unlike
     * login it updates the stored user info and QjUserCenter but does not run DataCleaner or write
     * a token.
     */
    fun personalInfo() {
        viewModelScope.launch {
            if (TextUtils.isEmpty(QjUserCenter.getInstance().getUserId())) {
                accountData.setValue(null)
                return@launch
            }
            try {
                coroutineScope {
                    val api: RightsApi = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()!!
                            .create(RightsApi::class.java)
                    // All three arguments are read from QjUserCenter at call time, so they reflect
                    // the bean set by the latest login, binding or refresh.
                    val result = api.getPersonalInfo(QjUserCenter.getInstance().getUserId(), QjUserCenter.getInstance().getOpenId(),
                            QjUserCenter.getInstance().getPhone())
                    if (result == null) {
                        accountData.setValue(null)
                        return@coroutineScope
                    }
                    if (!result.isSuccess()) {
                        throw RuntimeException(StringDecoder.decode("".toByteArray(), "".toByteArray()))
                    }
                    val data = result.getData()
                    if (!TextUtils.isEmpty(data)) {
                        val decrypt = PayloadCodec.decrypt(PayloadCodec.decode(data!!))
                        ConfigKeys.putString(ConfigKeys.KEY_USER_INFO, decrypt)
                        val userBean: QjUserBean? = JsonParser2.instance.fromJson(decrypt, QjUserBean::class.java)
                        QjUserCenter.getInstance().setUserBean(userBean)
                        accountData.setValue(userBean)
                    } else {
                        accountData.setValue(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                accountData.setValue(null)
            }
        }
    }

    /**
     * Loads one page of orders, passing pageNum, pageSize and a possibly null orderType straight
     * to the API with no session check; an exception is only logged, so orderData keeps its
     * previous value.
     */
    fun getOrderList(pageNum: Int, pageSize: Int, orderType: String?) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    val api: RightsApi = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()!!
                            .create(RightsApi::class.java)
                    val result = api.getOrderList(pageNum, pageSize, orderType)
                    if (result == null) {
                        orderData.setValue(null)
                        return@coroutineScope
                    }
                    if (!result.isSuccess()) {
                        throw RuntimeException(StringDecoder.decode("".toByteArray(), "".toByteArray()))
                    }
                    val data = result.getData()
                    if (!TextUtils.isEmpty(data)) {
                        val decrypt = PayloadCodec.decrypt(PayloadCodec.decode(data!!))
                        // The TypeToken keeps the List element type at runtime, which a class
                        // literal would lose to erasure; a decrypted JSON array of two order
                        // objects becomes a two-element List<QjOrderBean>.
                        val list: List<QjOrderBean>? = JsonParser2.instance.fromJsonByType(decrypt,
                                object : TypeToken<List<QjOrderBean>>() {}.getType())
                        orderData.setValue(list)
                    } else {
                        orderData.setValue(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fetches coupons with no parameters and no session check through the same decode, decrypt and
     * typed-parse path as orders; exceptions are only logged and leave couponData unchanged.
     */
    fun getCouponList() {
        viewModelScope.launch {
            try {
                coroutineScope {
                    val api: RightsApi = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()!!
                            .create(RightsApi::class.java)
                    val result = api.getCouponList()
                    if (result == null) {
                        couponData.setValue(null)
                        return@coroutineScope
                    }
                    if (!result.isSuccess()) {
                        throw RuntimeException(StringDecoder.decode("".toByteArray(), "".toByteArray()))
                    }
                    val data = result.getData()
                    // An empty or null data string posts null rather than an empty list, so
                    // observers see null when the server returns no coupon data.
                    if (!TextUtils.isEmpty(data)) {
                        val decrypt = PayloadCodec.decrypt(PayloadCodec.decode(data!!))
                        val list: List<QjCouponBean>? = JsonParser2.instance.fromJsonByType(decrypt,
                                object : TypeToken<List<QjCouponBean>>() {}.getType())
                        couponData.setValue(list)
                    } else {
                        couponData.setValue(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
