/*
 * Builds MapsRepositoryImpl objects for Dagger. Each one wraps the MapsApi taken from an injected
 * provider, which get asks at call time and passes to newInstance.
 */
package com.renvitor.pariwisatagunungkidul.view.map.data.repository;

import com.renvitor.pariwisatagunungkidul.view.map.data.remote.api.MapsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapsRepositoryImpl_Factory implements Factory<MapsRepositoryImpl> {
  private final Provider<MapsApi> mapsApiProvider;

  public MapsRepositoryImpl_Factory(Provider<MapsApi> mapsApiProvider) {
    this.mapsApiProvider = mapsApiProvider;
  }

  @Override
  public MapsRepositoryImpl get() {
    // Nothing is cached here, so each get call constructs a new repository around whatever MapsApi
    // the provider returns.
    return newInstance(mapsApiProvider.get());
  }

  public static MapsRepositoryImpl_Factory create(Provider<MapsApi> mapsApiProvider) {
    return new MapsRepositoryImpl_Factory(mapsApiProvider);
  }

  public static MapsRepositoryImpl newInstance(MapsApi mapsApi) {
    return new MapsRepositoryImpl(mapsApi);
  }
}
