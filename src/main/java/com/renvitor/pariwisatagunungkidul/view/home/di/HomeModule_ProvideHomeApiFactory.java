/*
 * Supplies HomeApi to Dagger by calling HomeModule.provideHomeApi with a Retrofit resolved from a
 * provider. get fetches the Retrofit on each call and passes it with the module to the static
 * provideHomeApi. That static method can also be called directly with an existing module and
 * Retrofit.
 */
package com.renvitor.pariwisatagunungkidul.view.home.di;

import com.renvitor.pariwisatagunungkidul.view.home.data.remote.api.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvideHomeApiFactory implements Factory<HomeApi> {
  private final HomeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideHomeApiFactory(HomeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApi get() {
    // Retrofit is requested at call time, so the API is built from whatever instance that provider
    // currently yields.
    return provideHomeApi(module, retrofitProvider.get());
  }

  public static HomeModule_ProvideHomeApiFactory create(HomeModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideHomeApiFactory(module, retrofitProvider);
  }

  public static HomeApi provideHomeApi(HomeModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here, so HomeApi consumers
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeApi(retrofit));
  }
}
