/*
 * Obtains MapsApi from the MapsModule instance it was given, feeding it the Retrofit object pulled
 * from a provider on each get call. The static provideMapsApi holds that call, so code that
 * already has a module and a Retrofit can use it without building a factory.
 */
package com.renvitor.pariwisatagunungkidul.view.map.di;

import com.renvitor.pariwisatagunungkidul.view.map.data.remote.api.MapsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MapsModule_ProvideMapsApiFactory implements Factory<MapsApi> {
  private final MapsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MapsModule_ProvideMapsApiFactory(MapsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapsApi get() {
    return provideMapsApi(module, retrofitProvider.get());
  }

  public static MapsModule_ProvideMapsApiFactory create(MapsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MapsModule_ProvideMapsApiFactory(module, retrofitProvider);
  }

  public static MapsApi provideMapsApi(MapsModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null MapsApi never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMapsApi(retrofit));
  }
}
