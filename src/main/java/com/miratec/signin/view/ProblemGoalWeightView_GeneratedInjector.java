/*
 * Declares one entry point for injecting dependencies into a ProblemGoalWeightView.
 */
package com.miratec.signin.view;

public interface ProblemGoalWeightView_GeneratedInjector {
  void injectProblemGoalWeightView(ProblemGoalWeightView problemGoalWeightView);
}
