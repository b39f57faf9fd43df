/*
 * Declares one entry point for injecting dependencies into a ProblemBodyPartView.
 */
package com.miratec.signin.view;

public interface ProblemBodyPartView_GeneratedInjector {
  void injectProblemBodyPartView(ProblemBodyPartView problemBodyPartView);
}
