/*
 * Builds the OkHttpClient from a RequestInterceptor. get() first resolves the interceptor through
 * its provider, then passes it to the NetworkModule singleton's provideOkHttp. A null client from
 * the module becomes an exception rather than reaching injection sites.
 */
package com.renvitor.pariwisatagunungkidul.core.di;

import com.renvitor.pariwisatagunungkidul.core.utils.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
    private final Provider<RequestInterceptor> requestInterceptorProvider;

    public NetworkModule_ProvideOkHttpFactory(Provider<RequestInterceptor> requestInterceptorProvider) {
        this.requestInterceptorProvider = requestInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // The interceptor is fetched on every call, and whatever the provider returns at that
        // moment goes to the module for that call.
        return provideOkHttp(this.requestInterceptorProvider.get());
    }

    public static NetworkModule_ProvideOkHttpFactory create(Provider<RequestInterceptor> requestInterceptorProvider) {
        return new NetworkModule_ProvideOkHttpFactory(requestInterceptorProvider);
    }

    public static OkHttpClient provideOkHttp(RequestInterceptor requestInterceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttp(requestInterceptor));
    }
}
