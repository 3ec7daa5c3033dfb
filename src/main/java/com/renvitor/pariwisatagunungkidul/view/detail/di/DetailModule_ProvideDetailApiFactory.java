/*
 * Supplies DetailApi to Dagger by delegating to DetailModule.provideDetailApi with a Retrofit
 * taken from a provider. get resolves the Retrofit at call time and then calls the static
 * provideDetailApi. That static method can also be used directly with an existing module and
 * Retrofit.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.di;

import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.api.DetailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DetailModule_ProvideDetailApiFactory implements Factory<DetailApi> {
  private final DetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DetailModule_ProvideDetailApiFactory(DetailModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DetailApi get() {
    return provideDetailApi(module, retrofitProvider.get());
  }

  public static DetailModule_ProvideDetailApiFactory create(DetailModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DetailModule_ProvideDetailApiFactory(module, retrofitProvider);
  }

  public static DetailApi provideDetailApi(DetailModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so no consumer of DetailApi
    // is ever handed a null.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailApi(retrofit));
  }
}
