/*
 * Declares the member-injection entry point that a Hilt component uses to fill a
 * TimerRecipeDetailActivity.
 */
package com.miratec.recipes.timer;

public interface TimerRecipeDetailActivity_GeneratedInjector {
  void injectTimerRecipeDetailActivity(TimerRecipeDetailActivity timerRecipeDetailActivity);
}
