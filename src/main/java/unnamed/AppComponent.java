/*
 * Builds and holds the application's object graph as Provider fields for the network stack
 * (OkHttp, Retrofit, Gson), caching, error handling, image loading and lifecycle callbacks.
 * Builder checks that both an Application and an AppConfig were given, then the constructor runs
 * initialize, which wires each provider from a factory given the AppConfig, the application and
 * providers assigned earlier. The accessor methods and injectMembers only call get on these
 * providers, so they depend on initialize having finished. inject hands an ApplicationDelegate its
 * activity and component callbacks.
 */
package unnamed;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.integration.FragmentLifecycle;
import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle;

import io.rx_cache2.internal.RxCache;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppComponent implements AppComponent2 {

    /**
     * Reference to this same component, set first in the constructor.
     */
    public final AppComponent self;

    public final Application application;

    /**
     * Wraps the constructor's Application in a Provider so factories can take it like any other
     * dependency.
     */
    public Provider<Application> application2;

    public Provider<ActivityStackManager> activityStackManagerProvider;

    public Provider<NetworkModule.GsonBuilderHolder> gsonBuilderProvider;

    public Provider<Retrofit.Builder> retrofitBuilderProvider;

    public Provider<NetworkModule.HttpBuilder> httpBuilderProvider;

    public Provider<OkHttpClient.Builder> okHttpBuilderProvider;

    public Provider<DiskCache> cacheProvider;

    public Provider<NetworkEventListener> serviceProvider;

    public Provider<ClientBuilder.InterceptorBuilder> interceptorProvider;

    public Provider<ClientBuilder> clientBuilderProvider;

    public Provider<List<Interceptor>> interceptorsProvider;

    public Provider<ExecutorService> executorProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<HttpUrl> httpUrlProvider;

    public Provider<AppModule.CacheBuilder> cacheBuilderProvider;

    public Provider<Gson> gsonProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<NetworkModule.ServiceBuilder> serviceBuilderProvider;

    public Provider<File> cacheDirProvider;

    public Provider<File> fileProvider;

    public Provider<RxCache> rxCacheProvider;

    public Provider<ObjectCache.HttpClientBuilder> cacheBuilderSourceProvider;

    public Provider<RepositoryManager.ConverterFactoryBuilder> cacheSourceProvider;

    public Provider<ApiService2> appStateProvider;

    public Provider<ResponseErrorListener> responseErrorListenerProvider;

    public Provider<RxErrorHandler> rxErrorHandlerProvider;

    public Provider<LifecycleHandler> lifecycleProvider;

    public Provider<ImageLoader2> imageLoaderProvider;

    public Provider<ObjectCache<String, Object>> extrasProvider;

    public Provider<FragmentLifecycle> fragmentLifecycleProvider;

    public Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentCallbacksProvider;

    public Provider<ActivityLifecycleManager> activityInjector;

    public Provider<FragmentLifecycleForRxLifecycle> rxLifecycleProvider;

    public Provider<ActivityLifecycleObserver> rxLifecycleInjector;

    /**
     * All provider fields are filled by initialize during construction, so every accessor works
     * once the constructor returns.
     */
    public AppComponent(AppConfig appModuleParam, Application application) {
        this.self = this;
        this.application = application;
        initialize(appModuleParam, application);
    }

    /**
     * Entry point: set application and appModule on the returned Builder, then call build.
     */
    public static AppComponent2.ComponentBuilder builder() {
        return new Builder();
    }

    @Override
    public void inject(ApplicationDelegate delegate) {
        // Delegates to injectMembers and drops the returned instance.
        injectMembers(delegate);
    }


    @Override
    public ImageLoader2 imageLoader() {
        return imageLoaderProvider.get();
    }

    @Override 
    public Application getApplication() {
        return application;
    }

    @Override 
    public ObjectCache<String,Object> extras() {
        return extrasProvider.get();
    }

    @Override 
    public Gson getGson() {
        return gsonProvider.get();
    }

    /**
     * appStateProvider yields an ApiService2 that is returned as a RepositoryManager, so
     * ApiService2 must be assignable to RepositoryManager for this to compile.
     */
    @Override 
    public RepositoryManager getAppState() {
        return appStateProvider.get();
    }

    @Override 
    public RxErrorHandler getRxErrorHandler() {
        return rxErrorHandlerProvider.get();
    }

    @Override 
    public File getCacheDirectory() {
        return cacheDirProvider.get();
    }

    @Override 
    public ActivityStackManager getDataCache() {
        return activityStackManagerProvider.get();
    }

    @Override 
    public ObjectCache.HttpClientBuilder getCacheBuilder() {
        return cacheBuilderSourceProvider.get();
    }

    @Override 
    public OkHttpClient getOkHttpClient() {
        return okHttpClientProvider.get();
    }

    /**
     * Order matters: each factory receives the provider objects held in the fields at the moment
     * of its call, so a provider must be assigned before any line that passes it on; moving a line
     * above its dependencies would hand that factory a null. Accessors return whatever the
     * DoubleCheck.provider wrapper gives on get.
     */
    public final void initialize(final AppConfig appModuleParam, final Application applicationParam) {
        this.application2 = InstanceFactory.create(applicationParam);
        this.activityStackManagerProvider = DoubleCheck.provider(ActivityStackModule.create(this.application2));
        this.gsonBuilderProvider = DoubleCheck.provider(GsonBuilderModule.create(appModuleParam));
        this.retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderModule.create());
        this.httpBuilderProvider = DoubleCheck.provider(HttpBuilderModule.create(appModuleParam));
        this.okHttpBuilderProvider = DoubleCheck.provider(OkHttpBuilderModule.create());
        this.cacheProvider = DoubleCheck.provider(CacheModule.create(appModuleParam));
        this.serviceProvider = DoubleCheck.provider(ServiceModule.create(appModuleParam));
        this.interceptorProvider = DoubleCheck.provider(InterceptorModule.create(appModuleParam));
        // Needs cacheProvider, serviceProvider and interceptorProvider from the three lines above.
        this.clientBuilderProvider = DoubleCheck.provider(ClientBuilderFactory.create(this.cacheProvider, this.serviceProvider, this.interceptorProvider));
        this.interceptorsProvider = DoubleCheck.provider(InterceptorsModule.create(appModuleParam));
        this.executorProvider = DoubleCheck.provider(ExecutorModule.create(appModuleParam));
        // The OkHttpClient depends on seven earlier providers, including cacheProvider, which
        // clientBuilderProvider also uses.
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientModule.create(this.application2, this.httpBuilderProvider, this.okHttpBuilderProvider, (Provider) this.clientBuilderProvider, this.interceptorsProvider, this.cacheProvider, this.executorProvider));
        this.httpUrlProvider = DoubleCheck.provider(HttpUrlModule.create(appModuleParam));
        this.cacheBuilderProvider = DoubleCheck.provider(CacheBuilderModule.create(appModuleParam));
        this.gsonProvider = DoubleCheck.provider(GsonModule.create(this.application2, this.cacheBuilderProvider));
        // Retrofit combines both Gson providers, the OkHttpClient and the base HttpUrl, so all of
        // them are assigned before it.
        this.retrofitProvider = DoubleCheck.provider(RetrofitModule.create(this.application2, this.gsonBuilderProvider, this.retrofitBuilderProvider, this.okHttpClientProvider, this.httpUrlProvider, this.gsonProvider));
        this.serviceBuilderProvider = DoubleCheck.provider(ServiceBuilderModule.create(appModuleParam));
        this.cacheDirProvider = DoubleCheck.provider(CacheDirModule.create(appModuleParam, this.application2));
        // Derives a second File provider from cacheDirProvider; only rxCacheProvider receives it.
        Provider<File> provider = DoubleCheck.provider(CacheDirFactory.create(this.cacheDirProvider));
        this.fileProvider = provider;
        this.rxCacheProvider = DoubleCheck.provider(RxCacheModule.create(this.application2, this.serviceBuilderProvider, provider, this.gsonProvider));
        this.cacheBuilderSourceProvider = DoubleCheck.provider(CacheBuilderSourceModule.create(appModuleParam, this.application2));
        this.cacheSourceProvider = DoubleCheck.provider(CacheSourceModule.create(appModuleParam));
        // The repository combines Retrofit, RxCache, the application and the two cache builder
        // providers.
        this.appStateProvider = DoubleCheck.provider(ServiceFactory.create(this.retrofitProvider, this.rxCacheProvider, this.application2, this.cacheBuilderSourceProvider, this.cacheSourceProvider));
        this.responseErrorListenerProvider = DoubleCheck.provider(ResponseErrorListenerModule.create(appModuleParam));
        this.rxErrorHandlerProvider = DoubleCheck.provider(RxErrorHandlerModule.create(this.application2, this.responseErrorListenerProvider));
        // Kept in a local as well as the field, and the image loader factory two lines below
        // receives that local.
        Provider<LifecycleHandler> provider2 = DoubleCheck.provider(LifecycleModule.create(appModuleParam));
        this.lifecycleProvider = provider2;
        this.imageLoaderProvider = DoubleCheck.provider(ImageLoaderModule.create(provider2));
        this.extrasProvider = DoubleCheck.provider(ExtrasModule.create(this.cacheBuilderSourceProvider));
        this.fragmentLifecycleProvider = DoubleCheck.provider(FragmentLifecycleModule.create());
        Provider<List<FragmentManager.FragmentLifecycleCallbacks>> provider3 = DoubleCheck.provider(FragmentCallbacksModule.create());
        this.fragmentCallbacksProvider = provider3;
        // The activity lifecycle injector reuses the activity stack, the extras cache and both
        // fragment lifecycle providers.
        this.activityInjector = DoubleCheck.provider(ActivityInjectorFactory.create(this.activityStackManagerProvider, this.application2, this.extrasProvider, (Provider) this.fragmentLifecycleProvider, provider3));
        Provider<FragmentLifecycleForRxLifecycle> provider4 = DoubleCheck.provider(RxLifecycleModule.create());
        this.rxLifecycleProvider = provider4;
        this.rxLifecycleInjector = DoubleCheck.provider(RxLifecycleInjectorFactory.create(provider4));
    }

    public final ApplicationDelegate injectMembers(ApplicationDelegate instance) {
        // Calls get on each injector provider and hands the results to ApplicationInjector: the
        // first as activity callbacks, the second as component callbacks.
        ApplicationInjector.injectActivityCallbacks(instance, activityInjector.get());
        ApplicationInjector.injectComponentCallbacks(instance, rxLifecycleInjector.get());
        return instance;
    }

    public static final class Builder implements AppComponent2.ComponentBuilder {

        public Application application;
        public AppConfig appModuleParam;

        @Override 
        public Builder application(Application application) {
            // Setters reject null at once through checkNotNull; a value left unset is caught only
            // in build.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override 
        public Builder appModule(AppConfig appModule) {
            this.appModuleParam = Preconditions.checkNotNull(appModule);
            return this;
        }

        @Override 
        public AppComponent2 build() {
            // Fails if either required value was never set, before the component or any provider
            // is created.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(appModuleParam, AppConfig.class);
            return new AppComponent(appModuleParam, application);
        }
    }
}
