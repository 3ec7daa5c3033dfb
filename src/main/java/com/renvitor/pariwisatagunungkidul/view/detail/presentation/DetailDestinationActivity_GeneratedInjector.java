/*
 * Declares the hook Hilt uses to inject dependencies into DetailDestinationActivity.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation;

public interface DetailDestinationActivity_GeneratedInjector {
  void injectDetailDestinationActivity(DetailDestinationActivity detailDestinationActivity);
}
