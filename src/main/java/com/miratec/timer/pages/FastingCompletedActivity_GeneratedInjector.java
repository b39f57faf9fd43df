package com.miratec.timer.pages;

/**
 * Implemented by the Hilt component, which calls this to fill the activity's injected fields.
 */
public interface FastingCompletedActivity_GeneratedInjector {
  /**
   * Injects dependencies into the given instance.
   *
   * @param fastingCompletedActivity the instance into which to inject dependencies
   */
  void injectFastingCompletedActivity(
      FastingCompletedActivity fastingCompletedActivity);
}
