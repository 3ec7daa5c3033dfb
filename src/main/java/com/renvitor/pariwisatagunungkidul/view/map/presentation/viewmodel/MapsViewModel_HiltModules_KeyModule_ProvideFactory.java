/*
 * Exposes the key string from MapsViewModel_HiltModules.KeyModule as a Dagger factory. The class
 * holds no state, so create returns one shared instance, built lazily the first time
 * InstanceHolder is loaded.
 */
package com.renvitor.pariwisatagunungkidul.view.map.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MapsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
