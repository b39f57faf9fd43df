/*
 * Declares one entry point for injecting dependencies into a ProblemMealTimeView.
 */
package com.miratec.signin.view;

public interface ProblemMealTimeView_GeneratedInjector {
  void injectProblemMealTimeView(ProblemMealTimeView problemMealTimeView);
}
