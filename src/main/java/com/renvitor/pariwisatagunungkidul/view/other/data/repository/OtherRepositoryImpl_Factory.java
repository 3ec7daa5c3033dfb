/*
 * Builds OtherRepositoryImpl objects, each wrapped around an OtherApi taken from an injected
 * provider when get runs. It keeps no cache, so every get call yields a new repository.
 * newInstance does the construction and can be called directly with an OtherApi.
 */
package com.renvitor.pariwisatagunungkidul.view.other.data.repository;

import com.renvitor.pariwisatagunungkidul.view.other.data.remote.api.OtherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherRepositoryImpl_Factory implements Factory<OtherRepositoryImpl> {
  private final Provider<OtherApi> otherApiProvider;

  public OtherRepositoryImpl_Factory(Provider<OtherApi> otherApiProvider) {
    this.otherApiProvider = otherApiProvider;
  }

  @Override
  public OtherRepositoryImpl get() {
    return newInstance(otherApiProvider.get());
  }

  public static OtherRepositoryImpl_Factory create(Provider<OtherApi> otherApiProvider) {
    return new OtherRepositoryImpl_Factory(otherApiProvider);
  }

  public static OtherRepositoryImpl newInstance(OtherApi otherApi) {
    return new OtherRepositoryImpl(otherApi);
  }
}
