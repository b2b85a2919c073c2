/*
 * Builds an ApiService2 by member injection: get creates a new instance on every call and then
 * sets five dependencies on it through ServiceInjector. Retrofit and RxCache pass through
 * ProviderUtils.resolve, while the Application, HttpClientBuilder and ConverterFactoryBuilder come
 * straight from their providers' get. The providers are fixed at construction and used for every
 * instance the factory builds.
 */
package unnamed;

import android.app.Application;

import io.rx_cache2.internal.RxCache;

import retrofit2.Retrofit;

public final class ServiceFactory implements Factory<ApiService2> {
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<RxCache> rxCacheProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ObjectCache.HttpClientBuilder> factoryProvider;
    public final Provider<RepositoryManager.ConverterFactoryBuilder> builderProvider;

    public ServiceFactory(Provider<Retrofit> provider, Provider<RxCache> provider2, Provider<Application> provider3, Provider<ObjectCache.HttpClientBuilder> provider4, Provider<RepositoryManager.ConverterFactoryBuilder> provider5) {
        this.retrofitProvider = provider;
        this.rxCacheProvider = provider2;
        this.applicationProvider = provider3;
        this.factoryProvider = provider4;
        this.builderProvider = provider5;
    }

    /**
     * Equivalent to calling the constructor with the same providers in the same order.
     */
    public static ServiceFactory create(Provider<Retrofit> provider,
                                        Provider<RxCache> provider2, Provider<Application> provider3, Provider<ObjectCache.HttpClientBuilder> provider4, Provider<RepositoryManager.ConverterFactoryBuilder> provider5) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public ApiService2 get() {
        // Injection happens after construction, so ApiService2's constructor cannot use these
        // dependencies. The order is Retrofit, RxCache, Application, client builder, then
        // converter builder.
        ApiService2 instance = ServiceFactory.newInstance();
        ServiceInjector.injectRetrofit(instance, ProviderUtils.resolve(this.retrofitProvider));
        ServiceInjector.injectRxCache(instance, ProviderUtils.resolve(this.rxCacheProvider));
        ServiceInjector.injectApplication(instance, this.applicationProvider.get());
        ServiceInjector.injectHttpClientBuilder(instance, this.factoryProvider.get());
        ServiceInjector.injectRepositoryBuilder(instance, this.builderProvider.get());
        return instance;
    }

    /**
     * A plain no-argument construction; no dependency is set until the inject calls in get.
     */
    public static ApiService2 newInstance() {
        return new ApiService2();
    }
}
