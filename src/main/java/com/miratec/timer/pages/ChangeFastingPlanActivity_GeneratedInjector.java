/*
 * Declares the single method a component implements to inject a ChangeFastingPlanActivity.
 */
package com.miratec.timer.pages;

public interface ChangeFastingPlanActivity_GeneratedInjector {
  void injectChangeFastingPlanActivity(ChangeFastingPlanActivity changeFastingPlanActivity);
}
