/*
 * Supplies the DetailRepository interface through DetailModule.provideDetailRepository rather than
 * constructing an implementation itself. Each get obtains a DetailApi from its provider and hands
 * it, with the module instance, to the static provideDetailRepository. That method's result is
 * returned after a null check.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.di;

import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.api.DetailApi;
import com.renvitor.pariwisatagunungkidul.view.detail.domain.DetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModule_ProvideDetailRepositoryFactory implements Factory<DetailRepository> {
  private final DetailModule module;

  private final Provider<DetailApi> detailApiProvider;

  public DetailModule_ProvideDetailRepositoryFactory(DetailModule module,
      Provider<DetailApi> detailApiProvider) {
    this.module = module;
    this.detailApiProvider = detailApiProvider;
  }

  @Override
  public DetailRepository get() {
    // The DetailApi is resolved before the module is called, so any failure building the API
    // surfaces here before a repository exists.
    return provideDetailRepository(module, detailApiProvider.get());
  }

  public static DetailModule_ProvideDetailRepositoryFactory create(DetailModule module,
      Provider<DetailApi> detailApiProvider) {
    return new DetailModule_ProvideDetailRepositoryFactory(module, detailApiProvider);
  }

  public static DetailRepository provideDetailRepository(DetailModule instance,
      DetailApi detailApi) {
    // A null from the module method raises NullPointerException here instead of reaching whatever
    // depends on DetailRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailRepository(detailApi));
  }
}
