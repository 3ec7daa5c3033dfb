package com.renvitor.pariwisatagunungkidul.view.main;

/**
 * The component that implements this fills the injected members of MainActivity; it does not
 * create the activity.
 */
public interface MainActivity_GeneratedInjector {
  /**Injects dependencies into the type using the supplied {@link MainActivity}. */
  void injectMainActivity(MainActivity mainActivity);
}
