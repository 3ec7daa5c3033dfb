/*
 * Creates OtherUseCase objects around an OtherRepository pulled from a provider at each get call,
 * so each call yields a separate use case. newInstance wraps the constructor and can be used
 * directly when a repository is already in hand.
 */
package com.renvitor.pariwisatagunungkidul.view.other.domain.usecase;

import com.renvitor.pariwisatagunungkidul.view.other.domain.OtherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherUseCase_Factory implements Factory<OtherUseCase> {
  private final Provider<OtherRepository> otherRepositoryProvider;

  public OtherUseCase_Factory(Provider<OtherRepository> otherRepositoryProvider) {
    this.otherRepositoryProvider = otherRepositoryProvider;
  }

  @Override
  public OtherUseCase get() {
    return newInstance(otherRepositoryProvider.get());
  }

  public static OtherUseCase_Factory create(Provider<OtherRepository> otherRepositoryProvider) {
    return new OtherUseCase_Factory(otherRepositoryProvider);
  }

  public static OtherUseCase newInstance(OtherRepository otherRepository) {
    return new OtherUseCase(otherRepository);
  }
}
