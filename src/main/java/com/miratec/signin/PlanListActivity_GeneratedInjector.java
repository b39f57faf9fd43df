package com.miratec.signin;

/**
 * Declares a single injection method for PlanListActivity instances.
 */
public interface PlanListActivity_GeneratedInjector {
  void injectPlanListActivity(PlanListActivity activity);
}
