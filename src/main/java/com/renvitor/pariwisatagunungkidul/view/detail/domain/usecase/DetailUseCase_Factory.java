/*
 * Creates DetailUseCase instances by injecting a DetailRepository obtained from a provider. get
 * pulls the repository at call time and forwards it to newInstance, which just calls the
 * DetailUseCase constructor. create builds the factory around a given provider.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.domain.usecase;

import com.renvitor.pariwisatagunungkidul.view.detail.domain.DetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailUseCase_Factory implements Factory<DetailUseCase> {
  private final Provider<DetailRepository> detailRepositoryProvider;

  public DetailUseCase_Factory(Provider<DetailRepository> detailRepositoryProvider) {
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public DetailUseCase get() {
    // A new DetailUseCase is built on each call, while the repository may be reused depending on
    // its provider's scoping.
    return newInstance(detailRepositoryProvider.get());
  }

  public static DetailUseCase_Factory create(
      Provider<DetailRepository> detailRepositoryProvider) {
    return new DetailUseCase_Factory(detailRepositoryProvider);
  }

  public static DetailUseCase newInstance(DetailRepository detailRepository) {
    return new DetailUseCase(detailRepository);
  }
}
