package com.renvitor.pariwisatagunungkidul.view.onboard;

/**
 * The component that implements this fills OnBoardActivity's injected members; it does not create
 * the activity.
 */
public interface OnBoardActivity_GeneratedInjector {
  /**Injects dependencies into the type using the supplied {@link OnBoardActivity}. */
  void injectOnBoardActivity(OnBoardActivity onBoardActivity);
}
