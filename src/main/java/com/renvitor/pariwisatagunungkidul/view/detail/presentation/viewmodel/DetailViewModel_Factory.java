/*
 * Constructs DetailViewModel objects, supplying the DetailUseCase they require from the provider
 * held in duseCaseProvider. get resolves the use case at call time and delegates to newInstance,
 * which calls the view model constructor.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewmodel;

import com.renvitor.pariwisatagunungkidul.view.detail.domain.usecase.DetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailViewModel_Factory implements Factory<DetailViewModel> {
  private final Provider<DetailUseCase> duseCaseProvider;

  public DetailViewModel_Factory(Provider<DetailUseCase> duseCaseProvider) {
    this.duseCaseProvider = duseCaseProvider;
  }

  @Override
  public DetailViewModel get() {
    // Each call yields a distinct DetailViewModel, built around whatever use case the provider
    // returns.
    return newInstance(duseCaseProvider.get());
  }

  public static DetailViewModel_Factory create(Provider<DetailUseCase> duseCaseProvider) {
    return new DetailViewModel_Factory(duseCaseProvider);
  }

  public static DetailViewModel newInstance(DetailUseCase duseCase) {
    return new DetailViewModel(duseCase);
  }
}
