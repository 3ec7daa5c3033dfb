/*
 * Supplies the MapsRepository binding by asking the MapsModule instance for it, passing the
 * MapsApi that its provider yields when get runs. The result is typed as the MapsRepository
 * interface, so callers depend on whatever implementation the module method returns rather than on
 * a concrete class.
 */
package com.renvitor.pariwisatagunungkidul.view.map.di;

import com.renvitor.pariwisatagunungkidul.view.map.data.remote.api.MapsApi;
import com.renvitor.pariwisatagunungkidul.view.map.domain.MapsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsModule_ProvideMapsRepositoryFactory implements Factory<MapsRepository> {
  private final MapsModule module;

  private final Provider<MapsApi> mapsApiProvider;

  public MapsModule_ProvideMapsRepositoryFactory(MapsModule module,
      Provider<MapsApi> mapsApiProvider) {
    this.module = module;
    this.mapsApiProvider = mapsApiProvider;
  }

  @Override
  public MapsRepository get() {
    return provideMapsRepository(module, mapsApiProvider.get());
  }

  public static MapsModule_ProvideMapsRepositoryFactory create(MapsModule module,
      Provider<MapsApi> mapsApiProvider) {
    return new MapsModule_ProvideMapsRepositoryFactory(module, mapsApiProvider);
  }

  public static MapsRepository provideMapsRepository(MapsModule instance, MapsApi mapsApi) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMapsRepository(mapsApi));
  }
}
