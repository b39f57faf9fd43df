/*
 * Declares one entry point for injecting dependencies into a ProblemHeightView.
 */
package com.miratec.signin.view;

public interface ProblemHeightView_GeneratedInjector {
  void injectProblemHeightView(ProblemHeightView problemHeightView);
}
