/*
 * Gets OtherApi from the OtherModule instance it holds, handing it the Retrofit object its
 * provider returns when get is called. The static create and provideOtherApi let callers build the
 * factory or run the module method without holding a factory instance.
 */
package com.renvitor.pariwisatagunungkidul.view.other.di;

import com.renvitor.pariwisatagunungkidul.view.other.data.remote.api.OtherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OtherModule_ProvideOtherApiFactory implements Factory<OtherApi> {
  private final OtherModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OtherModule_ProvideOtherApiFactory(OtherModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OtherApi get() {
    return provideOtherApi(module, retrofitProvider.get());
  }

  public static OtherModule_ProvideOtherApiFactory create(OtherModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OtherModule_ProvideOtherApiFactory(module, retrofitProvider);
  }

  public static OtherApi provideOtherApi(OtherModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOtherApi(retrofit));
  }
}
