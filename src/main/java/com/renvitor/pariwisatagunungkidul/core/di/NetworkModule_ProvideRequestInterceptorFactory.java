/*
 * Supplies the RequestInterceptor, which needs SharedPrefs. get() resolves SharedPrefs through its
 * provider and passes it to NetworkModule's provideRequestInterceptor. The input type is what
 * SharedPrefModule_ProvideSharedPrefFactory produces, and the output type is what
 * NetworkModule_ProvideOkHttpFactory consumes.
 */
package com.renvitor.pariwisatagunungkidul.core.di;

import com.renvitor.pariwisatagunungkidul.core.utils.RequestInterceptor;
import com.renvitor.pariwisatagunungkidul.core.utils.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRequestInterceptorFactory implements Factory<RequestInterceptor> {
    private final Provider<SharedPrefs> prefsProvider;

    public NetworkModule_ProvideRequestInterceptorFactory(Provider<SharedPrefs> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    @Override
    public RequestInterceptor get() {
        return provideRequestInterceptor(this.prefsProvider.get());
    }

    public static NetworkModule_ProvideRequestInterceptorFactory create(Provider<SharedPrefs> prefsProvider) {
        return new NetworkModule_ProvideRequestInterceptorFactory(prefsProvider);
    }

    /**
     * A null from the module throws a NullPointerException here rather than reaching injected
     * code.
     */
    public static RequestInterceptor provideRequestInterceptor(SharedPrefs sharedPrefs) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRequestInterceptor(sharedPrefs));
    }
}
