/*
 * Registers MapsViewModel with Hilt's view model lookup through two Dagger modules. One binds the
 * class into a map of ViewModel keyed by its full name, and the other adds that same name to a set
 * of keys.
 */
package com.renvitor.pariwisatagunungkidul.view.map.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapsViewModel_HiltModules {
  private MapsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renvitor.pariwisatagunungkidul.view.map.presentation.viewmodel.MapsViewModel")
    public abstract ViewModel binds(MapsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on binds exactly, since both name the same map entry.
      return "com.renvitor.pariwisatagunungkidul.view.map.presentation.viewmodel.MapsViewModel";
    }
  }
}
