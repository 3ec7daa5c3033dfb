/*
 * Declares the hook Hilt uses to inject dependencies into ImageChildActivity.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation;

public interface ImageChildActivity_GeneratedInjector {
  void injectImageChildActivity(ImageChildActivity imageChildActivity);
}
