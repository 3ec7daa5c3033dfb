/*
 * Declares the hook Hilt uses to inject dependencies into ImageActivity.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation;

public interface ImageActivity_GeneratedInjector {
  void injectImageActivity(ImageActivity imageActivity);
}
