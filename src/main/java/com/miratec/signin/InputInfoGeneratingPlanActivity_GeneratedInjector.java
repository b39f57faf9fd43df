package com.miratec.signin;

/**
 * Declares a single injection method for InputInfoGeneratingPlanActivity instances.
 */
public interface InputInfoGeneratingPlanActivity_GeneratedInjector {
  void injectInputInfoGeneratingPlanActivity(InputInfoGeneratingPlanActivity activity);
}
