/*
 * Registers DetailViewModel with Hilt's view model support through two Dagger modules keyed by the
 * same fully qualified class name. BindsModule puts the view model into a map of ViewModel, and
 * KeyModule adds the same string to a set of strings.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailViewModel_HiltModules {
  private DetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide must be identical, or the key set
     * and the map no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewmodel.DetailViewModel")
    public abstract ViewModel binds(DetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes into a set, so every view model module adds its own name.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewmodel.DetailViewModel";
    }
  }
}
