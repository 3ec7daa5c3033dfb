package com.renvitor.pariwisatagunungkidul.view.map.presentation;

/**
 * The component that implements this fills MapFragment's injected members after the fragment
 * exists.
 */
public interface MapFragment_GeneratedInjector {
  /**Injects dependencies into the type using the supplied {@link MapFragment}. */
  void injectMapFragment(MapFragment mapFragment);
}
