/*
 * Declares the single method through which Hilt injects dependencies into a
 * DetailDestinationChildActivity.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation;

public interface DetailDestinationChildActivity_GeneratedInjector {
  void injectDetailDestinationChildActivity(
      DetailDestinationChildActivity detailDestinationChildActivity);
}
