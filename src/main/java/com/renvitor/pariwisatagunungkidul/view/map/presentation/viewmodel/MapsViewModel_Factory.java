/*
 * Builds MapsViewModel from the MapsUseCase that its provider supplies. This completes the chain
 * MapsApi to MapsRepository to MapsUseCase to MapsViewModel formed by these factories. Every get
 * call yields a new view model and a freshly resolved use case.
 */
package com.renvitor.pariwisatagunungkidul.view.map.presentation.viewmodel;

import com.renvitor.pariwisatagunungkidul.view.map.domain.usecase.MapsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapsViewModel_Factory implements Factory<MapsViewModel> {
  private final Provider<MapsUseCase> mapsUseCaseProvider;

  public MapsViewModel_Factory(Provider<MapsUseCase> mapsUseCaseProvider) {
    this.mapsUseCaseProvider = mapsUseCaseProvider;
  }

  @Override
  public MapsViewModel get() {
    return newInstance(mapsUseCaseProvider.get());
  }

  public static MapsViewModel_Factory create(Provider<MapsUseCase> mapsUseCaseProvider) {
    return new MapsViewModel_Factory(mapsUseCaseProvider);
  }

  public static MapsViewModel newInstance(MapsUseCase mapsUseCase) {
    return new MapsViewModel(mapsUseCase);
  }
}
