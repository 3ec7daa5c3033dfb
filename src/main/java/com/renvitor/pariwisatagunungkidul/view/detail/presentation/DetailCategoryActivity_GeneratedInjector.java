/*
 * Declares the hook Hilt uses to inject dependencies into DetailCategoryActivity.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation;

public interface DetailCategoryActivity_GeneratedInjector {
  void injectDetailCategoryActivity(DetailCategoryActivity detailCategoryActivity);
}
