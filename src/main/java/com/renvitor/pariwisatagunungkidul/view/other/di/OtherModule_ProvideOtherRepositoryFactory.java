/*
 * Supplies the OtherRepository interface binding by calling the OtherModule instance's
 * provideOtherRepository with an OtherApi resolved from its provider. Its output feeds
 * OtherUseCase_Factory, so the chain runs OtherApi, OtherRepository, OtherUseCase.
 */
package com.renvitor.pariwisatagunungkidul.view.other.di;

import com.renvitor.pariwisatagunungkidul.view.other.data.remote.api.OtherApi;
import com.renvitor.pariwisatagunungkidul.view.other.domain.OtherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherModule_ProvideOtherRepositoryFactory implements Factory<OtherRepository> {
  private final OtherModule module;

  private final Provider<OtherApi> otherApiProvider;

  public OtherModule_ProvideOtherRepositoryFactory(OtherModule module,
      Provider<OtherApi> otherApiProvider) {
    this.module = module;
    this.otherApiProvider = otherApiProvider;
  }

  @Override
  public OtherRepository get() {
    // Nothing is cached here, so each get resolves the OtherApi again and asks the module again.
    return provideOtherRepository(module, otherApiProvider.get());
  }

  public static OtherModule_ProvideOtherRepositoryFactory create(OtherModule module,
      Provider<OtherApi> otherApiProvider) {
    return new OtherModule_ProvideOtherRepositoryFactory(module, otherApiProvider);
  }

  public static OtherRepository provideOtherRepository(OtherModule instance, OtherApi otherApi) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOtherRepository(otherApi));
  }
}
