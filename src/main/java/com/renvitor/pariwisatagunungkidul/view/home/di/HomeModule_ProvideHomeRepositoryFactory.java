/*
 * Supplies the HomeRepository interface through HomeModule.provideHomeRepository instead of
 * constructing an implementation itself. Each get resolves a HomeApi from its provider and passes
 * it, with the module instance, to the static provideHomeRepository. That method returns the
 * module's result after a null check.
 */
package com.renvitor.pariwisatagunungkidul.view.home.di;

import com.renvitor.pariwisatagunungkidul.view.home.data.remote.api.HomeApi;
import com.renvitor.pariwisatagunungkidul.view.home.domain.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final HomeModule module;

  private final Provider<HomeApi> homeApiProvider;

  public HomeModule_ProvideHomeRepositoryFactory(HomeModule module,
      Provider<HomeApi> homeApiProvider) {
    this.module = module;
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public HomeRepository get() {
    // The HomeApi is resolved first, so errors in building the API appear before the module method
    // runs.
    return provideHomeRepository(module, homeApiProvider.get());
  }

  public static HomeModule_ProvideHomeRepositoryFactory create(HomeModule module,
      Provider<HomeApi> homeApiProvider) {
    return new HomeModule_ProvideHomeRepositoryFactory(module, homeApiProvider);
  }

  public static HomeRepository provideHomeRepository(HomeModule instance, HomeApi homeApi) {
    // A null from the module method raises NullPointerException here instead of reaching whatever
    // depends on HomeRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(homeApi));
  }
}
