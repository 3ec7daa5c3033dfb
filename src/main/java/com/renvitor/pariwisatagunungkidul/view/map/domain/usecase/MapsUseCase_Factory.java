/*
 * Creates MapsUseCase objects around a MapsRepository taken from a provider. This is the step
 * between the repository binding and MapsViewModel_Factory. get resolves the repository each time
 * and newInstance calls the constructor.
 */
package com.renvitor.pariwisatagunungkidul.view.map.domain.usecase;

import com.renvitor.pariwisatagunungkidul.view.map.domain.MapsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapsUseCase_Factory implements Factory<MapsUseCase> {
  private final Provider<MapsRepository> mapsRepositoryProvider;

  public MapsUseCase_Factory(Provider<MapsRepository> mapsRepositoryProvider) {
    this.mapsRepositoryProvider = mapsRepositoryProvider;
  }

  @Override
  public MapsUseCase get() {
    return newInstance(mapsRepositoryProvider.get());
  }

  public static MapsUseCase_Factory create(Provider<MapsRepository> mapsRepositoryProvider) {
    return new MapsUseCase_Factory(mapsRepositoryProvider);
  }

  public static MapsUseCase newInstance(MapsRepository mapsRepository) {
    return new MapsUseCase(mapsRepository);
  }
}
