/*
 * Fetches a remote configuration, decrypts and parses it, and stores the result, falling back to
 * the last stored copy when the fetch or parse fails. requestConfig posts the screen size and date
 * through the lazily created WeatherService2. On the main thread it passes the returned string to
 * parseAndApplyConfig, which decodes, decrypts and parses it into a ConfigBean, and only then
 * writes the raw string to TokenCache and the bean's two entities to EntityCache. loadCachedConfig
 * runs the string TokenCache holds through that same method. requestSplash fetches splash data
 * bound to a lifecycle, and the boolean and int accessors delegate to PrefsHelper.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.dravato.main.modules.flash.entitys.QjSplashEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfigManager {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Written once under the class lock; volatile lets the unsynchronized first check in
     * getInstance see a fully built object.
     */
    public static volatile ConfigManager instance;
    /**
     * Static, so every instance shares one Retrofit service; both the constructor and getApi
     * create it on first need.
     */
    public static WeatherService2 apiService;
    public final Gson gson = new Gson();
    public volatile boolean isLoading = false;

    public ConfigManager() {
        if (apiService == null) {
            apiService = RetrofitManager.getInstance().getRetrofit().create(WeatherService2.class);
        }
    }

    /**
     * Static hooks that the observer in requestConfig uses to reach the instance methods; they add
     * no logic of their own.
     */
    public static void applyConfigFrom(ConfigManager manager, String config) throws Exception {
        manager.parseAndApplyConfig(config);
    }

    public static void loadCachedConfigFrom(ConfigManager manager) {
        manager.loadCachedConfig();
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * The preference accessors pass straight through to PrefsHelper and use no state of this
     * class.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return PrefsHelper.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        PrefsHelper.putBoolean(key, value);
    }

    public int getInt(String key, int defValue) {
        return PrefsHelper.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        PrefsHelper.putInt(key, value);
    }

    /**
     * Reapplies the string that the last successful parseAndApplyConfig stored. Any failure,
     * including an empty or missing cache, is printed and swallowed, so EntityCache keeps whatever
     * it already held.
     */
    public final void loadCachedConfig() {
        String cached = TokenCache.getInstance().getToken();
        try {
            parseAndApplyConfig(cached);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final WeatherService2 getApi() {
        if (apiService == null) {
            apiService = RetrofitManager.getInstance().getRetrofit().create(WeatherService2.class);
        }
        return apiService;
    }

    /**
     * Decodes first, then decrypts. An empty result, a JSON error or a null bean each log and
     * throw before any cache is touched, so the caches change only for a fully parsed payload.
     * TokenCache keeps the input still encrypted, which lets loadCachedConfig feed it back through
     * this same method.
     */
    public final void parseAndApplyConfig(String encrypted) throws Exception {
        String decrypted = StringCodec.decrypt(StringCodec.decode(encrypted));
        if (TextUtils.isEmpty(decrypted)) {
            Logger2.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ConfigBean bean;
        try {
            bean = gson.fromJson(decrypted, ConfigBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (bean == null) {
            Logger2.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        TokenCache.getInstance().setToken(encrypted);
        EntityCache.getInstance().saveGlobalEntity(bean.globalEntity);
        EntityCache.getInstance().saveSwitchEntity(bean.switchEntity);
    }

    /**
     * The JSON body carries the screen size once as a combined string and again as separate width
     * and height, plus the current date and an empty array, each under a decoded key.
     */
    public void requestConfig(Context ctx, final ConfigCallback2 cb) {
        int width = DensityUtils3.getScreenWidth(ctx);
        int height = DensityUtils3.getScreenHeight(ctx);
        String[] abTestGroups = new String[]{};
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateFormatter.getCurrentDate());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), abTestGroups);

        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), gson.toJson(params));

        getApi().postRequest(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<BaseResponse<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull BaseResponse<String> resp) {
                // A null response does nothing. A success with a non-empty payload that parses
                // ends in onConfigSuccess. If that payload fails to parse, the cache is reloaded
                // and neither callback method runs. An empty payload, a non-success response or
                // onError reloads the cache and then calls onConfigFailed(444).
                if (resp == null) return;
                if (resp.isSuccess()) {
                    String payload = resp.getData();
                    if (!TextUtils.isEmpty(payload)) {
                        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + payload);
                        try {
                            applyConfigFrom(ConfigManager.this, payload);
                            if (cb != null) cb.onConfigSuccess();
                        } catch (Exception e) {
                            e.printStackTrace();
                            loadCachedConfigFrom(ConfigManager.this);
                        }
                    } else {
                        loadCachedConfigFrom(ConfigManager.this);
                        if (cb != null) cb.onConfigFailed(444);
                    }
                } else {
                    loadCachedConfigFrom(ConfigManager.this);
                    if (cb != null) cb.onConfigFailed(444);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loadCachedConfigFrom(ConfigManager.this);
                if (cb != null) cb.onConfigFailed(444);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Nothing is requested when pv is null. The stream is composed with
     * LifecycleBinder.bindLifecycle(pv). onSplashSuccess receives only non-null data, and a null
     * body, a non-success response or an error each end in onSplashFailed.
     */
    public void requestSplash(LifecycleProvider2 pv, final SplashCallback cb) {
        if (pv == null) return;
        getApi().getSplashInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleBinder.<BaseResponse<QjSplashEntity>>bindLifecycle(pv)).subscribe(new io.reactivex.Observer<BaseResponse<QjSplashEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<QjSplashEntity> resp) {
                if (resp != null && resp.isSuccess()) {
                    QjSplashEntity splashInfo = resp.getData();
                    if (splashInfo != null) {
                        if (cb != null) cb.onSplashSuccess(splashInfo);
                    } else {
                        if (cb != null) cb.onSplashFailed();
                    }
                } else {
                    if (cb != null) cb.onSplashFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (cb != null) cb.onSplashFailed();
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
