/*
 * Declares the hook Hilt uses to inject dependencies into HomeFragment.
 */
package com.renvitor.pariwisatagunungkidul.view.home.presentation;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
