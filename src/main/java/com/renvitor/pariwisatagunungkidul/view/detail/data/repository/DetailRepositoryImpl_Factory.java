/*
 * Builds DetailRepositoryImpl objects for Dagger from a DetailApi provider. create wraps a given
 * provider, get resolves it, and newInstance calls the constructor directly.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.data.repository;

import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.api.DetailApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailRepositoryImpl_Factory implements Factory<DetailRepositoryImpl> {
  private final Provider<DetailApi> detailApiProvider;

  public DetailRepositoryImpl_Factory(Provider<DetailApi> detailApiProvider) {
    this.detailApiProvider = detailApiProvider;
  }

  @Override
  public DetailRepositoryImpl get() {
    // The provider is asked again on every call, so whether repositories share one DetailApi
    // depends on how that provider is scoped.
    return newInstance(detailApiProvider.get());
  }

  public static DetailRepositoryImpl_Factory create(Provider<DetailApi> detailApiProvider) {
    return new DetailRepositoryImpl_Factory(detailApiProvider);
  }

  public static DetailRepositoryImpl newInstance(DetailApi detailApi) {
    return new DetailRepositoryImpl(detailApi);
  }
}
