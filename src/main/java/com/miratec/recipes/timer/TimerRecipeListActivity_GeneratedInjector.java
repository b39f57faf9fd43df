/*
 * Declares the member-injection entry point that a Hilt component uses to fill a
 * TimerRecipeListActivity.
 */
package com.miratec.recipes.timer;

public interface TimerRecipeListActivity_GeneratedInjector {
  void injectTimerRecipeListActivity(TimerRecipeListActivity timerRecipeListActivity);
}
