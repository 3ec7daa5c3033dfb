/*
 * Supplies a Glide RequestManager through Dagger's Factory interface. get() pulls a Context from
 * the held provider and hands it to the AppModule singleton's provideGlide. It fails fast if that
 * call returns null. No result is kept, so every get() call repeats both steps.
 */
package com.renvitor.pariwisatagunungkidul.core.di;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGlideFactory implements Factory<RequestManager> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvideGlideFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public RequestManager get() {
        return provideGlide(this.contextProvider.get());
    }

    public static AppModule_ProvideGlideFactory create(Provider<Context> contextProvider) {
        return new AppModule_ProvideGlideFactory(contextProvider);
    }

    /**
     * Callable without a factory instance; checkNotNullFromProvides throws a NullPointerException
     * instead of passing a null RequestManager on.
     */
    public static RequestManager provideGlide(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGlide(context));
    }
}
