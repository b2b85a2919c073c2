/*
 * Supplies the SDK's app-wide setup through the AppInitConfig hooks. applyOptions fills an
 * AppConfig.Builder with the default environment mode, the host, a response converter, two
 * Context-bound interceptors, an error handler and three configuration callbacks. Those callbacks
 * forward to the static configureGson, configureOkHttp and configureRxCache methods below. The
 * lifecycle hooks register one AppLifecycle whose callbacks are empty, and they add no activity or
 * fragment callbacks.
 */
package com.comm.common_sdk.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.google.gson.GsonBuilder;

import io.rx_cache2.internal.RxCache;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import unnamed.AppConfig;
import unnamed.AppInitConfig;
import unnamed.AppLifecycle;
import unnamed.ConfigStrings;
import unnamed.ContextInterceptor;
import unnamed.DefaultResponseConverter;
import unnamed.ParamInterceptor;
import unnamed.RequestErrorHandler;
import unnamed.AppEnvironment;

/**
 * ================================================
 * 这里存放了部分 {@link AppInitConfig} 的配置项
 * ================================================
 */
public class GlobalConfiguration implements AppInitConfig {

    @Override
    public void applyOptions(Context context, AppConfig.Builder builder) {
        builder.setEnvironmentMode(AppEnvironment.Mode.DEFAULT);
        // Both interceptors capture the Context given to applyOptions. Each lambda ignores that
        // context and passes on whichever context and builder the configuration later hands it, so
        // the static helpers receive those values unchanged.
        builder.setHost(ConfigStrings.getStatHost())
                .setResponseConverter(new DefaultResponseConverter())
                .setParamInterceptor(new ParamInterceptor(context))
                .setContextInterceptor(new ContextInterceptor(context))
                .setRequestErrorHandler(new RequestErrorHandler())
                .setGsonConfiguration((context1, gsonBuilder) -> configureGson(context1, gsonBuilder))
                .setOkHttpConfiguration((context2, clientBuilder) -> configureOkHttp(context2, clientBuilder))
                .setRxCacheConfiguration((context3, cacheBuilder) -> configureRxCache(context3, cacheBuilder));

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycle> lifecycles) {
        // The list grows by exactly one entry, but attach, create and terminate all run empty
        // bodies, so nothing happens at those points.
        lifecycles.add(new AppLifecycle() {

            @Override
            public void attachBaseContext(@NonNull Context base) {

            }

            @Override
            public void onCreate(@NonNull Application application) {

            }

            @Override
            public void onTerminate(@NonNull Application application) {

            }
        });
    }

    /**
     * Both remaining hooks leave the lists they receive untouched.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

    /**
     * 设置 {@link GsonBuilder} 的配置项
     *
     * @param context {@link Application}
     * @param builder {@link GsonBuilder}
     */
    public static void configureGson(Context context, GsonBuilder builder) {
        // With serializeNulls, a field holding null is written as "field": null instead of being
        // left out. A map keyed by an object is written as an array of key-value pairs rather than
        // by calling toString on each key.
        builder
                .serializeNulls()  //支持序列化null的参数
                .enableComplexMapKeySerialization(); //支持将序列化key为object的map,默认只能序列化key为string的map
    }

    /**
     * 配置 {@link OkHttpClient.Builder}
     *
     * @param context {@link Application}
     * @param builder {@link OkHttpClient.Builder}
     */
    public static void configureOkHttp(Context context, OkHttpClient.Builder builder) {
        //动态切换baseUrl
        RetrofitUrlManager.getInstance().with(builder);
    }

    /**
     * 配置 {@link RxCache.Builder}
     *
     * @param context {@link Application}
     * @param builder {@link RxCache.Builder}
     */
    public static RxCache configureRxCache(Context context, RxCache.Builder builder) {
        // Lets RxCache return cached data that has already expired when the loader cannot supply
        // fresh data.
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }
}
