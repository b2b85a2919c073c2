package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfigManager2 {
    public static volatile ConfigManager2 instance;
    /** The app's key-value store, as some callers reach it. */
    public static final PreferenceStore2.Companion configStoreInstance = PreferenceStore2.Companion;
    public static ConfigApi configApi;
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final Gson gson = new Gson();

    public ConfigManager2() {
        if (configApi == null) {
            configApi = RetrofitManager.getInstance().getRetrofit().create(ConfigApi.class);
        }
    }

    /** Whether the user liked a video (kept on the device). */
    public boolean isLiked(String videoId, boolean defaultValue) {
        return PreferenceStore2.getInstance().getBoolean("video_like_" + videoId, defaultValue);
    }

    public void setLiked(String videoId, boolean liked) {
        PreferenceStore2.getInstance().putBoolean("video_like_" + videoId, liked);
    }

    public static ConfigManager2 getInstance() {
        if (instance == null) {
            synchronized (ConfigManager2.class) {
                if (instance == null) {
                    instance = new ConfigManager2();
                }
            }
        }
        return instance;
    }

    /** Keeps a value of the signed-in user's settings in the app's key-value store. */
    public void putString(String key, String value) {
        KeyValueStore.putString2(key, value == null ? "" : value);
    }

    public final void loadCachedConfig() {
        String token = TokenCache.getInstance().getToken();
        try {
            applyConfigJson(token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A value kept by putString, or {@code defaultValue} when none is kept. */
    public String getString(String key, String defaultValue) {
        String value = KeyValueStore.getString2(key);
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    /** A yes/no value kept by putString, or {@code defaultValue} when none is kept. */
    public boolean getBoolean(String key, boolean defaultValue) {
        String value = KeyValueStore.getString2(key);
        return value == null || value.isEmpty() ? defaultValue : Boolean.parseBoolean(value);
    }

    public final ConfigApi getConfigApi() {
        if (configApi == null) {
            configApi = RetrofitManager.getInstance().getRetrofit().create(ConfigApi.class);
        }
        return configApi;
    }

    public final void applyConfigJson(String json) throws Exception {
        String entityJson = StringCodec.decode(json);
        String resultJson = StringCodec.decrypt(entityJson);
        if (TextUtils.isEmpty(resultJson)) {
            Logger2.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ConfigBean configBean;
        try {
            configBean = gson.fromJson(resultJson, ConfigBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (configBean == null) {
            Logger2.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        TokenCache.getInstance().setToken(json);
        EntityCache.getInstance().saveGlobalEntity(configBean.globalEntity);
        EntityCache.getInstance().saveSwitchEntity(configBean.switchEntity);
    }

    public void requestConfig(Context context, ConfigCallback callback) {
        if (context == null) return;

        int width = DensityUtils3.getScreenWidth(context);
        int height = DensityUtils3.getScreenHeight(context);

        // 构建请求体参数
        String[] emptyArray = new String[]{};
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
        paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
        paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
        paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateFormatter.now());
        paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), emptyArray);


        String jsonParam = gson.toJson(paramMap);
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), jsonParam);

        // 发起请求
        getConfigApi().fetchConfig(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<String> response) {
                        if (response == null) return;

                        if (response.isSuccess()) {
                            String jsonStr = response.getData();
                            if (!TextUtils.isEmpty(jsonStr)) {
                                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonStr);
                                try {
                                    applyConfigJson(jsonStr);
                                    if (callback != null) callback.onConfigSuccess();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    loadCachedConfig();
                                }
                            } else {
                                loadCachedConfig();
                                if (callback != null) callback.onConfigFailed(444);
                            }
                        } else {
                            loadCachedConfig();
                            if (callback != null) callback.onConfigFailed(444);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadCachedConfig();
                        if (callback != null) callback.onConfigFailed(444);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
