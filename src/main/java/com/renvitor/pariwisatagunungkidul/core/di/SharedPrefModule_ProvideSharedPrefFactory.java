/*
 * Provides SharedPrefs from a Context by delegating to the SharedPrefModule singleton. It applies
 * the same null check as the other module factories. Its result type is the input that
 * NetworkModule_ProvideRequestInterceptorFactory expects.
 */
package com.renvitor.pariwisatagunungkidul.core.di;

import android.content.Context;

import com.renvitor.pariwisatagunungkidul.core.utils.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefModule_ProvideSharedPrefFactory implements Factory<SharedPrefs> {
    private final Provider<Context> contextProvider;

    public SharedPrefModule_ProvideSharedPrefFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPrefs get() {
        // Nothing is cached here: each call resolves the Context again and calls the module again.
        return provideSharedPref(this.contextProvider.get());
    }

    public static SharedPrefModule_ProvideSharedPrefFactory create(Provider<Context> contextProvider) {
        return new SharedPrefModule_ProvideSharedPrefFactory(contextProvider);
    }

    public static SharedPrefs provideSharedPref(Context context) {
        return Preconditions.checkNotNullFromProvides(SharedPrefModule.INSTANCE.provideSharedPref(context));
    }
}
