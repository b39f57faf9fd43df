/*
 * Declares one entry point for injecting dependencies into a ProblemWeightView.
 */
package com.miratec.signin.view;

public interface ProblemWeightView_GeneratedInjector {
  void injectProblemWeightView(ProblemWeightView problemWeightView);
}
